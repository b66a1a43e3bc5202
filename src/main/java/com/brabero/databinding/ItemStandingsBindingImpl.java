/*
 * Pushes a Standing into a standings row. setViewData, or setVariable with the viewData id, stores
 * the value, sets a dirty bit under the object lock and requests a rebind; executeBindings later
 * snapshots and clears the bits, reads rank, team name, points, goal difference and the nested
 * totals and goals, turns the numbers into strings and writes each to its text view. invalidateAll
 * sets a separate bit so the whole row is rewritten even without a new value. No observable fields
 * are tracked, so only these calls cause an update.
 */
package com.brabero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brabero.BR;

public class ItemStandingsBindingImpl extends ItemStandingsBinding  {

    /**
     * Both stay null, so mapBindings receives no included layouts and no extra id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Text view at binding slot 10 that shows the played count; it stays private, unlike the views
     * exposed by the parent.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;

    public ItemStandingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 11-slot array, one slot per bound view,
        // in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemStandingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the slots are reordered into the
        // parent's parameter order, e.g. slot 5 goes to tvAgainstGoal and slot 1 to tvRank.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tag each view carried for mapBindings to find it, leaving the tags free once
        // the views are resolved.
        this.mainLayout.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvAgainstGoal.setTag(null);
        this.tvAvrange.setTag(null);
        this.tvDraw.setTag(null);
        this.tvForGoal.setTag(null);
        this.tvLose.setTag(null);
        this.tvPoint.setTag(null);
        this.tvRank.setTag(null);
        this.tvTeamName.setTag(null);
        this.tvWin.setTag(null);
        // Ties this binding to the root view so a later lookup from that view returns this object.
        setRootTag(root);
        // Marks the row dirty and schedules the first pass, so the views get text even before
        // setViewData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR: bit 0x2 alone suffices because executeBindings treats any
                // bit in 0x3 the same, so dropping a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of writing the views on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or invalidateAll, means the views lag behind the data
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for BR.viewData; any other id returns false so a caller setting
        // variables by id can tell this layout does not use it.
        boolean variableSet = true;
        // 1: id of the viewData variable
        if (BR.viewData == variableId) {
            // The cast throws ClassCastException if variable is not a Standing; null passes
            // through and clears the row.
            setViewData((com.brabero.model.api.Standing) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.brabero.model.api.Standing ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit alongside the new viewData bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the viewData property, separately from the rebind of this
        // binding's own views.
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter running during the rest of
        // this pass sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataTotalStandingPlayedToString = null;
        // Read once into a local, so every read in this pass uses the same Standing even if
        // setViewData replaces it meanwhile.
        com.brabero.model.api.Standing viewData = mViewData;
        java.lang.String viewDataGoalsDiffToString = null;
        java.lang.String viewDataRankToString = null;
        com.brabero.model.api.Goals viewDataTotalStandingGoals = null;
        java.lang.String viewDataTotalStandingDrawToString = null;
        java.lang.String viewDataTotalStandingWinToString = null;
        java.lang.String viewDataTotalStandingGoalsForGoalToString = null;
        int viewDataTotalStandingWin = 0;
        int viewDataTotalStandingDraw = 0;
        int viewDataTotalStandingLose = 0;
        int viewDataGoalsDiff = 0;
        com.brabero.model.api.TotalStanding viewDataTotalStanding = null;
        java.lang.String viewDataTotalStandingLoseToString = null;
        int viewDataTotalStandingPlayed = 0;
        java.lang.String viewDataTeamName = null;
        java.lang.String viewDataTotalPointToString = null;
        int viewDataRank = 0;
        java.lang.String viewDataTotalStandingGoalsAgainstGoalToString = null;
        int viewDataTotalPoint = 0;
        int viewDataTotalStandingGoalsAgainstGoal = 0;
        int viewDataTotalStandingGoalsForGoal = 0;

        // Either bit, 0x1 for a new viewData or 0x2 for invalidateAll, leads to a full recompute;
        // there is no per-field dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Standing leaves every int at 0 and teamName null, so each numeric view
                // shows "0" and the team name view is cleared.
                if (viewData != null) {
                    // read viewData.goalsDiff
                    viewDataGoalsDiff = viewData.getGoalsDiff();
                    // read viewData.rank
                    viewDataRank = viewData.getRank();
                    // read viewData.totalPoint
                    viewDataTotalPoint = viewData.getTotalPoint();
                    // read viewData.teamName
                    viewDataTeamName = viewData.getTeamName();
                    // read viewData.totalStanding
                    viewDataTotalStanding = viewData.getTotalStanding();
                }


                // read Integer.toString(viewData.goalsDiff)
                viewDataGoalsDiffToString = Integer.toString(viewDataGoalsDiff);
                // read Integer.toString(viewData.rank)
                viewDataRankToString = Integer.toString(viewDataRank);
                // read Integer.toString(viewData.totalPoint)
                viewDataTotalPointToString = Integer.toString(viewDataTotalPoint);
                // read viewData.totalStanding != null
                boolean viewDataTotalStandingJavaLangObjectNull = false;



                // A Standing whose totalStanding is null yields "0" for win, draw, played and lose
                // instead of throwing.
                viewDataTotalStandingJavaLangObjectNull = (viewDataTotalStanding) != (null);
                if (viewDataTotalStandingJavaLangObjectNull) {


                    // read viewData.totalStanding.win
                    viewDataTotalStandingWin = viewDataTotalStanding.getWin();
                    // read viewData.totalStanding.draw
                    viewDataTotalStandingDraw = viewDataTotalStanding.getDraw();
                    // read viewData.totalStanding.played
                    viewDataTotalStandingPlayed = viewDataTotalStanding.getPlayed();
                    // read viewData.totalStanding.goals
                    viewDataTotalStandingGoals = viewDataTotalStanding.getGoals();
                    // read viewData.totalStanding.lose
                    viewDataTotalStandingLose = viewDataTotalStanding.getLose();
                }


                // read Integer.toString(viewData.totalStanding.win)
                viewDataTotalStandingWinToString = Integer.toString(viewDataTotalStandingWin);
                // read Integer.toString(viewData.totalStanding.draw)
                viewDataTotalStandingDrawToString = Integer.toString(viewDataTotalStandingDraw);
                // read Integer.toString(viewData.totalStanding.played)
                viewDataTotalStandingPlayedToString = Integer.toString(viewDataTotalStandingPlayed);
                // read Integer.toString(viewData.totalStanding.lose)
                viewDataTotalStandingLoseToString = Integer.toString(viewDataTotalStandingLose);
                // read viewData.totalStanding.goals != null
                boolean viewDataTotalStandingGoalsJavaLangObjectNull = false;



                // Same guard one level deeper: with totalStanding present but goals null, played
                // and win still show real counts while both goal views show "0".
                viewDataTotalStandingGoalsJavaLangObjectNull = (viewDataTotalStandingGoals) != (null);
                if (viewDataTotalStandingGoalsJavaLangObjectNull) {


                    // read viewData.totalStanding.goals.againstGoal
                    viewDataTotalStandingGoalsAgainstGoal = viewDataTotalStandingGoals.getAgainstGoal();
                    // read viewData.totalStanding.goals.forGoal
                    viewDataTotalStandingGoalsForGoal = viewDataTotalStandingGoals.getForGoal();
                }


                // read Integer.toString(viewData.totalStanding.goals.againstGoal)
                viewDataTotalStandingGoalsAgainstGoalToString = Integer.toString(viewDataTotalStandingGoalsAgainstGoal);
                // read Integer.toString(viewData.totalStanding.goals.forGoal)
                viewDataTotalStandingGoalsForGoalToString = Integer.toString(viewDataTotalStandingGoalsForGoal);
        }
        // Writes all ten text views under the same mask; TextViewBindingAdapter.setText skips the
        // write when the text is already equal.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewDataTotalStandingPlayedToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgainstGoal, viewDataTotalStandingGoalsAgainstGoalToString);
            // tvAvrange shows goalsDiff exactly as read from the Standing; nothing here derives it
            // from the two goal counts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvrange, viewDataGoalsDiffToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDraw, viewDataTotalStandingDrawToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForGoal, viewDataTotalStandingGoalsForGoalToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLose, viewDataTotalStandingLoseToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, viewDataTotalPointToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, viewDataRankToString);
            // The team name string goes in as is, so a null name empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, viewDataTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWin, viewDataTotalStandingWinToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
