/*
 * Keeps one LiveMatch and shows its countryFlag and leagueName in an image and a text view. The
 * list of events stays out of these bindings and is exposed as rvEvents. setViewData and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings takes
 * and clears the bits and writes both views. The constructor's invalidateAll forces one first
 * pass.
 */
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
 * Shows the league's country flag and name; rvEvents is found by its id.
 */
public class ItemLiveMatchAdapterBindingImpl extends ItemLiveMatchAdapterBinding {

    /**
     * No included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvEvents has no binding tag, so it is listed by id and placed in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvEvents, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemLiveMatchAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the flag, 2 the name, 3 rvEvents from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiveMatchAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; slot 3 goes up to the parent as rvEvents.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on the three tagged views; rvEvents was found by id, so its tag
        // is left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so this rewrites both views whether or not
                // viewData changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one set during construction, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewData is the only variable; other ids return false so the caller can tell it was
        // ignored.
        if (BR.viewData == variableId) {
            setViewData((com.brabero.model.api.live.LiveMatch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable com.brabero.model.api.live.LiveMatch ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told before the rebind is queued.
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag copy and clear share one lock, so a setViewData during this pass leaves a
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and both getters use the same match.
        com.brabero.model.api.live.LiveMatch viewData = mViewData;
        java.lang.String viewDataCountryFlag = null;
        java.lang.String viewDataLeagueName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no match both strings stay null: the name is emptied and imageSvgUrl
                // receives null.
                if (viewData != null) {
                    // read viewData.countryFlag
                    viewDataCountryFlag = viewData.getCountryFlag();
                    // read viewData.leagueName
                    viewDataLeagueName = viewData.getLeagueName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the flag and name are bound; rvEvents is not touched on any pass.
            PicassoBindingAdapter.imageSvgUrl(this.mboundView1, viewDataCountryFlag);
            TextViewBindingAdapter.setText(this.mboundView2, viewDataLeagueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
