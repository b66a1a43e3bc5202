/*
 * Shows a paged feed in a RecyclerView with three tabs (all, live, VIP), along with a success-rate
 * bar and the current season. Each tab has its own page counter and its own cache of loaded items.
 * A tab choice, a swipe refresh or a scroll to the end asks HomeViewModel for a page. The matching
 * observer then adds that page to the tab's cache and, if the tab is shown, to the single shared
 * adapter. Choosing a tab or refreshing drops the adapter, so the next page builds a new one, and
 * an empty page marks the end of paging.
 */
package com.brabero.ui.home

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brabero.R
import com.brabero.data.EventObserver
import com.brabero.model.api.CurrentSeasonResponse
import com.brabero.model.api.EventType
import com.brabero.model.api.StatisticsResponse
import com.brabero.model.api.feed.Feed
import com.brabero.model.api.feed.FeedResponse
import com.brabero.ui.custom.EventTypeClick
import com.brabero.ui.custom.HeaderView
import com.brabero.ui.home.adapter.HomeFeedAdapter
import com.brabero.ui.live.adapter.EventClickListener
import com.brabero.util.PaginationListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.ceil

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Page counter for tab 1. It holds the last page asked for, and is reset to 1 on a refresh or
     * when the tab is chosen with an empty cache.
     */
    var currentPageFeed = 1
    /**
     * Every item loaded for tab 1 so far, in arrival order. It is replayed into a new adapter when
     * the tab is chosen again, and only a refresh on this tab clears it.
     */
    var feedAllList: ArrayList<Feed> = ArrayList()
    /**
     * One adapter is shared by all tabs; null means the next page delivered builds a fresh adapter
     * instead of being appended.
     */
    var adapter: HomeFeedAdapter? = null

    /**
     * Same role as currentPageFeed and feedAllList, for the live tab.
     */
    var currentPageLiveFeed = 1
    var feedAllLiveList: ArrayList<Feed> = ArrayList()

    /**
     * Same role as currentPageFeed and feedAllList, for the VIP tab.
     */
    var currentPageVipFeed = 1
    var feedAllVipList: ArrayList<Feed> = ArrayList()

    /**
     * True from a load-more request until a feed response arrives; it is reported to
     * PaginationListener through isLoading.
     */
    private var isLoadingFeed = false
    private var isLastPageFeed = false

    /**
     * Kept across onCreateView calls, so the layout and every listener set up below are created
     * only once per fragment instance.
     */
    var root: View? = null

    /**
     * The tab shown, using the ids from eventTypeList: 1 all, 2 live, 3 VIP. The response
     * observers check it to decide whether a page is displayed or only cached.
     */
    var eventTypePage = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_home, container, false)


            val eventTypeList: ArrayList<EventType> = ArrayList()
            eventTypeList.add(EventType(1, "Tüm Tahminler", null))
            eventTypeList.add(EventType(2, "Canlı Tahminler", null))
            eventTypeList.add(EventType(3, "VIP", null))

            val headerView = HeaderView(requireContext(), null, eventTypeList,
                object : EventTypeClick {
                    override fun chooseEventType(eventTypeId: Int) {
                        eventTypePage = eventTypeId
                        // Paging starts again for the chosen tab.
                        isLastPageFeed = false

                        // Detaching the old adapter first makes the chosen tab's items replace,
                        // not join, the previous tab's list.
                        adapter = null
                        root!!.findViewById<RecyclerView>(R.id.feedRecyclerView).adapter = adapter

                        if (eventTypeId == 1) {
                            // A cached tab is shown from memory with no request, and the adapter
                            // gets a copy of the cache rather than the cache list itself.
                            if (feedAllList.isNotEmpty()) {
                                allFeedAdapter(ArrayList(feedAllList))
                            } else {
                                // Nothing is cached yet, so loading starts at page 1 and the
                                // result arrives through getFeedResponse in onViewCreated.
                                currentPageFeed = 1
                                homeViewModel.getFeedPage(currentPageFeed)
                            }
                        } else if (eventTypeId == 2) {
                            if (feedAllLiveList.isNotEmpty()) {
                                allLiveFeedAdapter(ArrayList(feedAllLiveList))
                            } else {
                                currentPageLiveFeed = 1
                                homeViewModel.getFeedLivePage(currentPageLiveFeed)
                            }
                        } else if (eventTypeId == 3) {
                            if (feedAllVipList.isNotEmpty()) {
                                allVipFeedAdapter(ArrayList(feedAllVipList))
                            } else {
                                currentPageVipFeed = 1
                                homeViewModel.getFeedVipPage(currentPageVipFeed)
                            }
                        }
                    }

                })
            headerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            root!!.findViewById<LinearLayout>(R.id.layoutHeader).addView(headerView)

            // The dialog stays up until a feed or error observer hides it; the season response
            // does not hide it.
            homeViewModel.loadingDialogView.show(requireActivity())
            // The season from the response is saved to preferenceStorage.
            homeViewModel.getCurrentSeason.observe(viewLifecycleOwner,
                Observer<CurrentSeasonResponse> { apiResponse ->
                    homeViewModel.preferenceStorage.seasonAdd(apiResponse.data.season)
                })
            homeViewModel.getCurrentSeason()

            homeViewModel.getStatistics.observe(viewLifecycleOwner,
                Observer<StatisticsResponse> { apiResponse ->
                    if (apiResponse?.data != null) {

                        // successRate is scaled by 100 to give a percent, and the bar width is
                        // that percent of the screen width: with successRate 0.42 and a width of
                        // 1080 px, that is 42 * 10.8 = 453 px.
                        val percent = apiResponse.data.successRate * 100
                        val progressWidth = (percent * (getScreenWidth() / 100.0))
                        val progressParams = RelativeLayout.LayoutParams(
                            progressWidth.toInt(),
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )

                        root!!.findViewById<RelativeLayout>(R.id.viewProgress).layoutParams = progressParams
                        // ceil turns 42.5 into 43.0, and removing ".0" leaves "% 43".
                        root!!.findViewById<TextView>(R.id.tvOranStats).text =
                            "% " + ceil(percent).toString().replace(".0", "")
                    }
                })

            // A refresh reloads only the tab shown: its cache and page counter are reset and page
            // 1 is requested, while the other tabs keep their caches.
            root!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                homeViewModel.loadingDialogView.show(requireActivity())

                isLastPageFeed = false
                adapter = null
                root!!.findViewById<RecyclerView>(R.id.feedRecyclerView).adapter = adapter

                if (eventTypePage == 1) {
                    currentPageFeed = 1
                    feedAllList.clear()
                    homeViewModel.getFeedPage(currentPageFeed)
                } else if (eventTypePage == 2) {
                    currentPageLiveFeed = 1
                    feedAllLiveList.clear()
                    homeViewModel.getFeedLivePage(currentPageLiveFeed)
                } else if (eventTypePage == 3) {
                    currentPageVipFeed = 1
                    feedAllVipList.clear()
                    homeViewModel.getFeedVipPage(currentPageVipFeed)
                }
            })


            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            root!!.findViewById<RecyclerView>(R.id.feedRecyclerView).layoutManager = layoutManager
            root!!.findViewById<RecyclerView>(R.id.feedRecyclerView).addOnScrollListener(object :
                PaginationListener(layoutManager) {
                override fun loadMoreItems() {
                    // Set before the request and cleared by the matching response observer in
                    // onViewCreated.
                    isLoadingFeed = true
                    if (eventTypePage == 1) {
                        // The counter advances before the request, so right after page 1 this asks
                        // for page 2.
                        currentPageFeed++
                        homeViewModel.getFeedPage(currentPageFeed)
                    } else if (eventTypePage == 2) {
                        currentPageLiveFeed++
                        homeViewModel.getFeedLivePage(currentPageLiveFeed)
                    } else if (eventTypePage == 3) {
                        currentPageVipFeed++
                        homeViewModel.getFeedVipPage(currentPageVipFeed)
                    }
                }

                // One flag serves all three tabs. It is set when any tab receives an empty page and
                // cleared when a tab is chosen or refreshed, so that tab pages on.
                override fun isLastPage(): Boolean {
                    return isLastPageFeed
                }

                override fun isLoading(): Boolean {
                    return isLoadingFeed
                }
            })
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each response is appended to that tab's cache, so switching back to the tab can reuse
        // it, and then handed to the adapter if that tab is still shown. A failed request ends
        // the loading and shows its message.
        homeViewModel.getFeedLiveResponse.observe(viewLifecycleOwner,
            Observer<FeedResponse> { apiResponse ->
                homeViewModel.loadingDialogView.hide()
                // Stops the swipe spinner whether the page came from a refresh, a tab choice or
                // scrolling.
                root!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                isLoadingFeed = false
                // Live pages are cached even while another tab is shown; only the display step
                // checks eventTypePage.
                feedAllLiveList.addAll(apiResponse.data)
                if (eventTypePage == 2) allLiveFeedAdapter(apiResponse.data)
            })

        homeViewModel.getFeedVipResponse.observe(viewLifecycleOwner,
            Observer<FeedResponse> { apiResponse ->
                homeViewModel.loadingDialogView.hide()
                root!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                isLoadingFeed = false
                feedAllVipList.addAll(apiResponse.data)
                if (eventTypePage == 3) allVipFeedAdapter(apiResponse.data)
            })

        homeViewModel.getFeedResponse.observe(viewLifecycleOwner,
            Observer<FeedResponse> { apiResponse ->
                homeViewModel.loadingDialogView.hide()
                root!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
                isLoadingFeed = false
                feedAllList.addAll(apiResponse.data)
                if (eventTypePage == 1) allFeedAdapter(apiResponse.data)
            })

        // A failed request clears both the dialog and the swipe spinner.
        homeViewModel.getError.observe(viewLifecycleOwner, EventObserver { message ->
            homeViewModel.loadingDialogView.hide()
            root!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Feeds one page of tab 1 into the list, and an empty page sets isLastPageFeed. The first page
     * after a reset builds the adapter, with a click handler that opens infoLive for the tapped
     * event. Later pages are appended. For example, with pages of 10, 10 and 0 items, the adapter
     * is built from page 1 and then gets 10 more. The empty third page sets the flag and adds
     * nothing.
     */
    fun allFeedAdapter(feedResponse: ArrayList<Feed>) {
        if (feedResponse.isEmpty()) isLastPageFeed = true
        if (adapter == null) {
            adapter = HomeFeedAdapter(requireContext(), feedResponse,
                object : EventClickListener {
                    override fun eventId(eventId: Int) {
                        val firstNavAction = HomeFragmentDirections.infoLive(eventId)
                        findNavController().navigate(firstNavAction)
                    }
                }, homeViewModel.preferenceStorage)
            root!!.findViewById<RecyclerView>(R.id.feedRecyclerView).adapter = adapter
        } else {
            adapter?.addAllFeed(feedResponse)
        }
    }

    /**
     * Same steps as allFeedAdapter, for live pages, with the same infoLive navigation on click.
     */
    fun allLiveFeedAdapter(feedResponse: ArrayList<Feed>) {
        if (feedResponse.isEmpty()) isLastPageFeed = true
        if (adapter == null) {
            adapter = HomeFeedAdapter(requireContext(), feedResponse,
                object : EventClickListener {
                    override fun eventId(eventId: Int) {
                        val firstNavAction = HomeFragmentDirections.infoLive(eventId)
                        findNavController().navigate(firstNavAction)
                    }
                }, homeViewModel.preferenceStorage)
            root!!.findViewById<RecyclerView>(R.id.feedRecyclerView).adapter = adapter
        } else {
            adapter?.addAllFeed(feedResponse)
        }
    }

    /**
     * Same steps as allFeedAdapter, for VIP pages.
     */
    fun allVipFeedAdapter(feedResponse: ArrayList<Feed>) {
        if (feedResponse.isEmpty()) isLastPageFeed = true
        if (adapter == null) {
            adapter = HomeFeedAdapter(requireContext(), feedResponse,
                object : EventClickListener {
                    override fun eventId(eventId: Int) {
                        val firstNavAction = HomeFragmentDirections.infoLive(eventId)
                        findNavController().navigate(firstNavAction)
                    }
                }, homeViewModel.preferenceStorage)
            root!!.findViewById<RecyclerView>(R.id.feedRecyclerView).adapter = adapter
        } else {
            adapter?.addAllFeed(feedResponse)
        }
    }

    /**
     * Width in pixels from the system display metrics, not from the fragment's context; it is the
     * full width the progress bar is scaled against.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

}
