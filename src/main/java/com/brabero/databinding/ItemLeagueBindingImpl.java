/*
 * Keeps one League and shows its logo and name in the row's image and text views. setViewData and
 * invalidateAll set dirty bits under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, reads both strings once, and writes them. The constructor calls
 * invalidateAll, so a first pass writes the views before any league is set.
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
import com.brabero.util.PicassoBindingAdapter;

/**
 * Shows the league's logo and name; the root is mainLayout.
 */
public class ItemLeagueBindingImpl extends ItemLeagueBinding {

    /**
     * No included layouts and no id lookups; mapBindings finds each view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemLeagueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root mainLayout, 1 the logo image, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLeagueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; slot 0 is handed up as mainLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Frees the view's tag once the lookup no longer needs it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mainLayout.setTag(null);
        // Stores this binding on the root so binding the same view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit alone passes the 0x3 test, so replacing any pending viewData
                // bit loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewData is accepted; any other id returns false.
        if (BR.viewData == variableId) {
            setViewData((com.brabero.model.api.League) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable com.brabero.model.api.League ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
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
            // Copying and clearing under one lock keeps a concurrent setViewData from being lost;
            // its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewData during the pass can't split the null check from the reads.
        com.brabero.model.api.League viewData = mViewData;
        java.lang.String viewDataLeagueLogo = null;
        java.lang.String viewDataLeagueName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null league leaves logo and name null; the text is emptied and imageSvgUrl
                // gets null.
                if (viewData != null) {
                    // read viewData.leagueLogo
                    viewDataLeagueLogo = viewData.getLeagueLogo();
                    // read viewData.leagueName
                    viewDataLeagueName = viewData.getLeagueName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            PicassoBindingAdapter.imageSvgUrl(this.mboundView1, viewDataLeagueLogo);
            // setText from TextViewBindingAdapter does nothing when the new text equals the
            // current one.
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
