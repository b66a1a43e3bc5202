package com.brabero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brabero.BR;
import com.brabero.R;
import com.brabero.util.PicassoBindingAdapter;

/**
 * Implements the bulletin item binding. It maps the layout's views into an array and keeps a bit
 * set of dirty values. On each binding pass it pushes the Bulletin's country flag into
 * countryImage through PicassoBindingAdapter and its league name into textViewStandingName.
 * setViewData and invalidateAll only set bits and request a rebind; executeBindings later reads
 * and clears those bits under the same lock before touching the views.
 */
public class ItemBulletinAdapterBindingImpl extends ItemBulletinAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 3 to 6 in the bindings
        // array. Slots 0 to 2 hold main, countryImage and textViewStandingName, which are found
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 3);
        sViewsWithIds.put(R.id.textViewCountry, 4);
        sViewsWithIds.put(R.id.rvEvents, 5);
        sViewsWithIds.put(R.id.textViewNoRate, 6);
    }

    public ItemBulletinAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six child views handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBulletinAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable field is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // These three views were located through their binding tags during mapping. The tags are
        // cleared once the references are stored.
        this.countryImage.setTag(null);
        this.main.setTag(null);
        this.textViewStandingName.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views reflect the current Bulletin, which is null
        // until setViewData runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests the mask 0x3, so either this bit
                // or the viewData bit 0x1 triggers the view updates.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewData == variableId) {
            // The cast is unchecked, so a non-Bulletin value for BR.viewData throws
            // ClassCastException.
            setViewData((com.brabero.model.api.bulletin.Bulletin) variable);
        }
        else {
            // Unknown variable ids are reported back as not set rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable com.brabero.model.api.bulletin.Bulletin ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit that invalidateAll has set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        // The rebind is only scheduled, so the views change on the next binding pass rather than
        // during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setViewData that arrives while
        // the views are updating sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brabero.model.api.bulletin.Bulletin viewData = mViewData;
        java.lang.String viewDataCountryFlag = null;
        java.lang.String viewDataLeagueName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Bulletin both strings stay null and are still passed to the adapters
                // below.
                if (viewData != null) {
                    // read viewData.countryFlag
                    viewDataCountryFlag = viewData.getCountryFlag();
                    // read viewData.leagueName
                    viewDataLeagueName = viewData.getLeagueName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these two views receive bound values. The header, country text, no-rate text
            // and event list are left to other code.
            PicassoBindingAdapter.imageSvgUrl(this.countryImage, viewDataCountryFlag);
            TextViewBindingAdapter.setText(this.textViewStandingName, viewDataLeagueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
