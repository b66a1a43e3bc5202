/*
 * Maps seven item layouts to their binding classes and back. A call to getDataBinder translates
 * the layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, then
 * checks that the root view's tag equals the "layout/<name>_0" string for that layout before
 * building the binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. The View[] overload only validates tags and never builds a binding.
 * collectDependencies names the base adapters mapper as this mapper's single dependency.
 */
package com.brabero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabero.databinding.ItemBulletinAdapterBindingImpl;
import com.brabero.databinding.ItemChooseLeagueBindingImpl;
import com.brabero.databinding.ItemChooseTitleBindingImpl;
import com.brabero.databinding.ItemCountryBindingImpl;
import com.brabero.databinding.ItemLeagueBindingImpl;
import com.brabero.databinding.ItemLiveMatchAdapterBindingImpl;
import com.brabero.databinding.ItemStandingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
     * only mean "not one of these layouts".
     */
    private static final int LAYOUT_ITEMBULLETINADAPTER = 1;
    private static final int LAYOUT_ITEMCHOOSELEAGUE = 2;
    private static final int LAYOUT_ITEMCHOOSETITLE = 3;
    private static final int LAYOUT_ITEMCOUNTRY = 4;
    private static final int LAYOUT_ITEMLEAGUE = 5;
    private static final int LAYOUT_ITEMLIVEMATCHADAPTER = 6;
    private static final int LAYOUT_ITEMSTANDINGS = 7;
    /**
     * Keys are R.layout ids and values are the local constants; the capacity of 7 matches the
     * seven puts below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bulletin_adapter, LAYOUT_ITEMBULLETINADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_league, LAYOUT_ITEMCHOOSELEAGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_title, LAYOUT_ITEMCHOOSETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league, LAYOUT_ITEMLEAGUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match_adapter, LAYOUT_ITEMLIVEMATCHADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_standings, LAYOUT_ITEMSTANDINGS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 here, fails the > 0 test and reaches the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A view of a known layout must carry a tag; a missing tag throws instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ITEMBULLETINADAPTER:
                    // For example, item_bulletin_adapter with tag "layout/item_bulletin_adapter_0"
                    // yields ItemBulletinAdapterBindingImpl, and any other tag throws. Calling
                    // equals on the constant means a non-String tag just compares unequal.
                    if ("layout/item_bulletin_adapter_0".equals(tag)) {
                        return new ItemBulletinAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bulletin_adapter is invalid. Received: " + tag);
                case LAYOUT_ITEMCHOOSELEAGUE:
                    if ("layout/item_choose_league_0".equals(tag)) {
                        return new ItemChooseLeagueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choose_league is invalid. Received: " + tag);
                case LAYOUT_ITEMCHOOSETITLE:
                    if ("layout/item_choose_title_0".equals(tag)) {
                        return new ItemChooseTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choose_title is invalid. Received: " + tag);
                case LAYOUT_ITEMCOUNTRY:
                    if ("layout/item_country_0".equals(tag)) {
                        return new ItemCountryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
                case LAYOUT_ITEMLEAGUE:
                    if ("layout/item_league_0".equals(tag)) {
                        return new ItemLeagueBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_league is invalid. Received: " + tag);
                case LAYOUT_ITEMLIVEMATCHADAPTER:
                    if ("layout/item_live_match_adapter_0".equals(tag)) {
                        return new ItemLiveMatchAdapterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_match_adapter is invalid. Received: " + tag);
                case LAYOUT_ITEMSTANDINGS:
                    if ("layout/item_standings_0".equals(tag)) {
                        return new ItemStandingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_standings is invalid. Received: " + tag);
                // Every value stored in the lookup has its own case, so this branch cannot be
                // reached with the current table.
                default:
                    return null;
            }
        }
        // Layout ids that are not in the lookup give null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the check. Otherwise the call throws only when the layout is
        // known and the first view has no tag, and in every other case it returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Looks up the whole tag string; for example, "layout/item_country_0" gives
        // R.layout.item_country.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids other than 0 and 1 give null, because SparseArray.get returns null for absent keys.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a static nested holder, this class and its map are initialized only on first use, which
     * is inside convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewData");
        }
    }

    /**
     * Keys are the same tag strings that getDataBinder compares against, and the map is built the
     * first time getLayoutId looks up a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(7);

        static {
            sKeys.put("layout/item_bulletin_adapter_0", R.layout.item_bulletin_adapter);
            sKeys.put("layout/item_choose_league_0", R.layout.item_choose_league);
            sKeys.put("layout/item_choose_title_0", R.layout.item_choose_title);
            sKeys.put("layout/item_country_0", R.layout.item_country);
            sKeys.put("layout/item_league_0", R.layout.item_league);
            sKeys.put("layout/item_live_match_adapter_0", R.layout.item_live_match_adapter);
            sKeys.put("layout/item_standings_0", R.layout.item_standings);
        }
    }
}
