/*
 * Shows the live matches of one event type in a list and reloads them when the user picks another
 * type in the header, pulls to refresh, or a repeating timer fires. The view tree in root is built
 * only once and reused whenever onCreateView runs again. onCreateView picks the starting type and
 * starts the first load, and onViewCreated observes results and errors from the view model.
 * eventType is the shared state that every reload path reads. The timer lives until onDestroy
 * cancels it.
 */
package com.brabero.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabero.R
import com.brabero.data.EventObserver
import com.brabero.databinding.ItemLiveMatchAdapterBinding
import com.brabero.model.api.EventType
import com.brabero.model.api.live.LiveMatch
import com.brabero.ui.custom.EventTypeClick
import com.brabero.ui.custom.HeaderView
import com.brabero.ui.live.adapter.EventClickListener
import com.brabero.ui.live.adapter.LiveMatchAdapter
import com.brabero.ui.main.MainViewModel
import com.brabero.util.BindingListAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveMatchListFragment : Hilt_LiveMatchListFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()
    private val liveMatchViewModel: LiveMatchViewModel by viewModels()
    /**
     * Created together with root, so there is at most one timer for each fragment instance.
     */
    private var myTimer: Timer? = null
    private lateinit var root: View
    /**
     * Holds the id of the selected event type. The header click, the swipe refresh and the timer
     * all read it. The default of 1 is replaced in onCreateView by the first type that offers a
     * live score page.
     */
    var eventType = 1

    /**
     * Lazy, so the same adapter instance is kept across every result the observer receives. Each
     * bound row gets its own LiveMatchAdapter over that match's events, and tapping an event
     * navigates through infoLive with the event's id.
     */
    private val liveMatchAdapter by lazy {
        BindingListAdapter<LiveMatch, ItemLiveMatchAdapterBinding>(R.layout.item_live_match_adapter) {
            onBind {
                binding.viewData = it
                binding.executePendingBindings()
                binding.rvEvents.adapter =
                    LiveMatchAdapter(requireContext(), it.events, object : EventClickListener {
                        override fun eventId(eventId: Int) {
                            val action = LiveMatchListFragmentDirections.infoLive(eventId)
                            findNavController().navigate(action)
                        }
                    })

                onClick {
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onCreateView runs again when the fragment comes back from the back stack. This guard
        // means the header, the refresh listener and the timer are set up only once, and the same
        // root is returned each time.
        if (!::root.isInitialized) {
            root = inflater.inflate(R.layout.fragment_live_match_list, container, false)
            // keep only the event types that offer a live score page
            val listOfEventType =
                (mainViewModel.getEventType.value!!.data).filterTo(ArrayList<EventType>()) { x -> x.availablePages!!.firstOrNull { it == "livescore" }.isNullOrBlank() == false }
            // A type is kept when firstOrNull finds "livescore" among its pages, because
            // isNullOrBlank is then false. The first kept type becomes the starting selection and
            // is loaded at once.
            eventType = listOfEventType.first().id
            liveMatchViewModel.getLiveMatch(eventType, null)
            val headerView = HeaderView(requireContext(), null, listOfEventType,
                object : EventTypeClick {
                    // Overwriting eventType here makes later swipe and timer reloads use the newly
                    // chosen type.
                    override fun chooseEventType(eventTypeId: Int) {
                        eventType = eventTypeId
                        liveMatchViewModel.getLiveMatch(eventType, null)
                    }
                }).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            root.findViewById<LinearLayout>(R.id.layoutHeader).addView(headerView)

            // The loading dialog shown here is hidden again by the result and error observers in
            // onViewCreated.
            root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener {
                liveMatchViewModel.loadingDialogView.show(requireActivity())
                liveMatchViewModel.getLiveMatch(eventType, null)

            }

            //------- periodically reload the live matches -------//
            myTimer = Timer()
            // Timer runs its task on a background thread. With both values set to 60000 ms,
            // reloads happen at about 1, 2, 3 minutes after creation, and so on.
            val delay: Long = 60000 // delay for 1 minutes.
            val period: Long = 60000 // repeat every 1 minutes.
            myTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    TimerMethod()
                }
            }, delay, period)
            //-----------end of the timer code---------------------------///

        }
        return root
    }

    /**
     * Called from the Timer's thread, so the load is launched on the main dispatcher before the
     * view model is used.
     */
    private fun TimerMethod() {

        GlobalScope.launch(Dispatchers.Main) {
            liveMatchViewModel.getLiveMatch(eventType, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it is registered again each time the view
        // is created. A null result or empty data shows tvEmpty and hides the list.
        liveMatchViewModel.getLiveMatchList.observe(viewLifecycleOwner, Observer {
            liveMatchViewModel.loadingDialogView.hide()
            root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            if (it == null || it.data.isNullOrEmpty()) {
                root.findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
                root.findViewById<RecyclerView>(R.id.liveMatchListRV).visibility = View.GONE
            } else {
                root.findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
                root.findViewById<RecyclerView>(R.id.liveMatchListRV).visibility = View.VISIBLE
                liveMatchAdapter.submitList(it.data)
                // The layout manager and adapter are assigned again on every non-empty result,
                // after submitList has handed the new matches to the shared adapter.
                root.findViewById<RecyclerView>(R.id.liveMatchListRV).layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    )
                root.findViewById<RecyclerView>(R.id.liveMatchListRV).adapter =
                    liveMatchAdapter
            }
        })

        // A failed load ends the loading dialog and the swipe spinner too, and shows its message.
        liveMatchViewModel.getError.observe(viewLifecycleOwner, EventObserver {
            liveMatchViewModel.loadingDialogView.hide()
            root.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * The timer is cancelled here rather than when the view is destroyed, because it belongs to
     * the root that is built once for the fragment's whole life.
     */
    override fun onDestroy() {
        myTimer?.cancel()
        super.onDestroy()
    }
}
