/*
 * Shows a day's bulletins for one event type and odds group, loaded through BulletinViewModel,
 * with two bottom-sheet pickers that change the odds group or filter by league. onCreateView
 * builds the cached root view once: it picks the first event type whose availablePages include
 * "bulletin", requests the list with group "[1]", and wires the header and both pickers.
 * onViewCreated observes the view model. Each list result fills mainList and leagueName, and the
 * league picker later filters mainList locally. Choosing an event type resets both picker labels
 * and reloads; type 2 takes its group from the view model's basket groups, which are fetched first
 * when they have not loaded yet.
 */
package com.brabero.ui.bulletin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.brabero.R
import com.brabero.databinding.ItemBulletinAdapterBinding
import com.brabero.databinding.ItemChooseLeagueBinding
import com.brabero.databinding.ItemChooseTitleBinding
import com.brabero.model.api.bulletin.Bulletin
import com.brabero.model.api.bulletin.BulletinEvents
import com.brabero.model.api.events.OddsGroup
import com.brabero.ui.bulletin.adapter.BulletinClick
import com.brabero.ui.bulletin.adapter.BulletinEventAdapter
import com.brabero.ui.custom.EventTypeClick
import com.brabero.ui.custom.HeaderView
import com.brabero.ui.main.MainViewModel
import com.brabero.util.BindingListAdapter
import com.brabero.util.BottomDialog
import com.belmero.util.dayString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BulletinFragment : Hilt_BulletinFragment() {
    /**
     * Cached across onCreateView calls, so the header, listeners and first request are set up only
     * on the first call; later calls return the same view.
     */
    private var root: View? = null

    /**
     * Most recently opened picker, kept so that the picker adapters' clicks can dismiss it.
     */
    var materialDialog: MaterialDialog? = null

    private val mainViewModel by activityViewModels<MainViewModel>()

    private val bulletinViewModel by viewModels<BulletinViewModel>()

    /**
     * Selected event type id, passed to every getBulletinList call and compared with 2 to choose
     * between basket groups and the activity-wide odds groups; it stays 1 if no event type offers
     * the bulletin page.
     */
    var eventType = 1

    /**
     * Distinct league names of the last result, built from all bulletins including those dropped
     * for lacking odds; a null name becomes an empty string.
     */
    var leagueName = ArrayList<String>()

    /**
     * Bulletins of the last result that have at least one event with odds; the league picker
     * filters this list, not the server data.
     */
    var mainList = ArrayList<Bulletin>()

    private val bulletinAdapter by lazy {
        BindingListAdapter<Bulletin, ItemBulletinAdapterBinding>(
            R.layout.item_bulletin_adapter,
            onBind = {
                onBind { item ->
                    binding.setViewData(item)
                    binding.executePendingBindings()

                    // Rows are recycled, so both views are hidden before each bind; otherwise an
                    // item without events would keep the previous item's visibility.
                    binding.textViewNoRate.isVisible = false
                    binding.main.isVisible = false

                    if (item.events != null && item.events.isNotEmpty()) {
                        // The nested event list gets only the events that have odds, in their
                        // original order.
                        val eventOdds = ArrayList<BulletinEvents>()

                        item.events.forEach {
                            if (!it.eventOdds.isNullOrEmpty()) {
                                eventOdds.add(it)
                            }
                        }

                        binding.rvEvents.adapter =
                            BulletinEventAdapter(
                                requireContext(),
                                eventOdds,
                                object : BulletinClick {
                                    override fun openDetailPage(mid: Int) {
                                        val action =
                                            BulletinFragmentDirections.infoLive(mid)
                                        findNavController().navigate(action)
                                    }
                                }
                            )

                        // This checks the first event of the unfiltered list, so the label shows
                        // whenever that event lacks odds, even if later events have some.
                        if (item.events.first().eventOdds.isNullOrEmpty()) {
                            binding.textViewNoRate.isVisible = true
                        }

                        binding.main.isVisible = true
                    }

                    // The row body and the item click both open the detail page of the first
                    // event, and they need that event's id to be non-null.
                    binding.main.setOnClickListener {
                        val eventId = item.events.first().id
                        val action = BulletinFragmentDirections.infoLive(eventId!!)
                        findNavController().navigate(action)
                    }

                    onClick {
                        val eventId = it.events.first().id
                        val action = BulletinFragmentDirections.infoLive(eventId!!)
                        findNavController().navigate(action)
                    }
                }
            }
        )
    }

    /**
     * Odds-group picker: a click on a group not already named in the label updates the label,
     * shows the loading dialog, reloads the list for that group and closes the picker.
     */
    private val chooseBahisAdapter by lazy {
        BindingListAdapter<OddsGroup, ItemChooseTitleBinding>(
            R.layout.item_choose_title,
            onBind = {
                onBind { item ->
                    binding.setViewData(item)
                    binding.executePendingBindings()

                    onClick {
                        // The check uses contains on the label text, so choosing the group already
                        // shown sends no request and leaves the picker open.
                        if (!root?.findViewById<AppCompatTextView>(R.id.tvBahisType)!!.text.toString()
                                .contains(it.groupName)
                        ) {
                            root?.findViewById<AppCompatTextView>(R.id.tvBahisType)?.text =
                                it.groupName

                            // Hidden again by the getBulletinList observer in onViewCreated when
                            // the result arrives.
                            bulletinViewModel.loadingDialogView.show(requireActivity())
                            // The group id is sent as a one-element bracketed list, for example id
                            // 5 becomes "[5]".
                            bulletinViewModel.getBulletinList(
                                eventType,
                                dayString(),
                                "[" + it.id.toString() + "]"
                            )

                            materialDialog?.dismiss()
                        }
                    }
                }
            }
        )
    }

    /**
     * League picker: it filters mainList by exact league name without a new request.
     */
    private val chooseLeagueAdapter by lazy {
        BindingListAdapter<String, ItemChooseLeagueBinding>(
            R.layout.item_choose_league,
            onBind = {
                onBind { item ->
                    binding.setViewData(item)
                    binding.executePendingBindings()

                    onClick {
                        root?.findViewById<AppCompatTextView>(R.id.tvLigChoose)?.text =
                            it

                        // A league whose bulletins all lacked odds is still offered, because
                        // leagueName comes from the full result; choosing it yields an empty list.
                        val filterList = ArrayList<Bulletin>()

                        mainList.forEach { it2 ->
                            if (it2.leagueName == it)
                                filterList.add(it2)
                        }

                        bulletinAdapter.submitList(filterList)
                        // Forces a full redraw after submitting the filtered list.
                        bulletinAdapter.notifyDataSetChanged()

                        materialDialog?.dismiss()
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call builds the view; the fragment keeps root for later calls.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_bulletin, container, false)

            // Only event types that offer the bulletin page; none before the event types have loaded
            val eventTypes =
                mainViewModel.getEventType.value?.data?.filter { it.availablePages?.none { n -> n == "bulletin" }?.not()!! } ?: emptyList()

            // Falls back to the current value, initially 1, when event types are not loaded or
            // none offer the bulletin page.
            eventType = eventTypes.firstOrNull()?.id ?: eventType
            // The first load always uses group "[1]", whatever the event type.
            bulletinViewModel.getBulletinList(eventType, dayString(), "[1]")

            root?.findViewById<LinearLayout>(R.id.layoutHeader)
                ?.addView(HeaderView(requireContext(), null, ArrayList(eventTypes),
                    eventTypeClick = object : EventTypeClick {
                        // Both labels go back to their default strings, because earlier group and
                        // league choices no longer match the new type.
                        override fun chooseEventType(eventTypeId: Int) {
                            eventType = eventTypeId
                            root?.findViewById<AppCompatTextView>(R.id.tvBahisType)?.text =
                                getString(R.string.bahis_type)
                            root?.findViewById<AppCompatTextView>(R.id.tvLigChoose)?.text =
                                getString(R.string.lig_type)

                            // For type 2, until the basket groups have loaded, only they are
                            // requested here. The observer in onViewCreated reloads the list once
                            // they arrive, if type 2 is still selected.
                            if (eventTypeId == 2 && bulletinViewModel.getOddsBasketGroup.value == null) {
                                bulletinViewModel.getOddsGroup(eventType)
                            } else {
                                if (eventTypeId == 2) {
                                    // Basket groups are already loaded, so the list is requested
                                    // at once with the first group's id.
                                    bulletinViewModel.getBulletinList(
                                        eventType,
                                        dayString(),
                                        "[" + bulletinViewModel.getOddsBasketGroup.value!!.data!!.first().id + "]"
                                    )
                                } else {
                                    // Other types reload with the default group "[1]".
                                    bulletinViewModel.getBulletinList(eventType, dayString(), "[1]")
                                }
                            }
                        }
                    })
                    .apply { layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT) })

            root?.findViewById<AppCompatTextView>(R.id.tvBahisType)?.setOnClickListener {
                // Type 2 offers the basket groups of this screen's view model, while other types
                // offer the activity-wide odds groups; the list is empty until they have loaded.
                if (eventType == 2) {
                    chooseBahisAdapter.submitList(bulletinViewModel.getOddsBasketGroup.value?.data)
                } else {
                    chooseBahisAdapter.submitList(mainViewModel.getOddsGroup.value?.data)
                }

                // Each tap builds a new dialog and replaces materialDialog; the lifecycle owner
                // ties it to the fragment's view.
                materialDialog = BottomDialog(requireContext()).showDialog()
                materialDialog?.customListAdapter(chooseBahisAdapter)
                materialDialog?.lifecycleOwner(viewLifecycleOwner)
                materialDialog?.setPeekHeight(null, R.dimen.another_peek_height)
                materialDialog?.show()
            }

            root?.findViewById<AppCompatTextView>(R.id.tvLigChoose)?.setOnClickListener {
                // This is empty until the first list result has arrived.
                chooseLeagueAdapter.submitList(leagueName)

                materialDialog = BottomDialog(requireContext()).showDialog()
                materialDialog?.customListAdapter(chooseLeagueAdapter)
                materialDialog?.lifecycleOwner(viewLifecycleOwner)
                materialDialog?.setPeekHeight(null, R.dimen.another_peek_height)
                materialDialog?.show()
            }
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Completes the deferred type-2 load started in chooseEventType: once basket groups
        // arrive, the list is requested with the first group's id, but only if type 2 is still
        // selected.
        bulletinViewModel.getOddsBasketGroup.observe(viewLifecycleOwner) {
            if (eventType == 2 && it != null) {
                bulletinViewModel.getBulletinList(
                    eventType,
                    dayString(),
                    "[" + it.data.first().id.toString() + "]"
                )
            }
        }

        bulletinViewModel.getBulletinList.observe(viewLifecycleOwner) {
            // The loading dialog is hidden before the null check, so it closes even when the
            // result is null.
            bulletinViewModel.loadingDialogView.hide()

            if (it != null) {
                // A fresh list replaces the previous one instead of being cleared in place, so the
                // list submitted earlier is never changed.
                mainList = ArrayList()

                // Keep only bulletins with at least one event that has odds
                for (i in (0 until it.data.size)) {
                    // A bulletin is kept only when at least one of its events has odds; bulletins
                    // with null or empty events are dropped.
                    val unwrapData = it.data[i]

                    if (unwrapData.events != null && unwrapData.events.isNotEmpty()) {
                        val eventOdds = ArrayList<BulletinEvents>()

                        unwrapData.events.forEach {
                            if (!it.eventOdds.isNullOrEmpty()) {
                                eventOdds.add(it)
                            }
                        }

                        if (eventOdds.isNotEmpty())
                            mainList.add(unwrapData)
                    }
                }

                bulletinAdapter.submitList(mainList)

                // League names come from every bulletin in the result, not only those kept in
                // mainList.
                leagueName = ArrayList(
                    it.data.map {
                        it.leagueName ?: ""
                    }
                )
                // Duplicates are removed, for example three bulletins in leagues A, A and B give
                // [A, B], in order of first appearance.
                if (leagueName.isNotEmpty() && leagueName.size > 1)
                    leagueName = ArrayList(leagueName.distinct())

                // Relies on root having been inflated in onCreateView; the layout manager and
                // adapter are set again on each result.
                root!!.findViewById<RecyclerView>(R.id.bulletinRV).apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    adapter = bulletinAdapter
                }
            }
        }
    }
}
