/*
 * Shows a three-level drill-down from countries to leagues to team standings in the single
 * countryRV RecyclerView, swapping its adapter as each level's data arrives from
 * StandingsViewModel. The event type header is built from the activity-scoped MainViewModel's
 * data, and the chosen event type id is sent with every country and league request. A tap on a
 * country row requests its leagues and fills the country bar. A tap on a league row requests its
 * standings and fills the league bar. The view is inflated once and kept in root, so observers and
 * click listeners are set up only on the first onCreateView, and the total/home/away headers
 * switch a selection state among themselves.
 */
package com.brabero.ui.standings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import com.brabero.databinding.ItemCountryBinding
import com.brabero.databinding.ItemLeagueBinding
import com.brabero.databinding.ItemStandingsBinding
import com.brabero.model.api.CountryList
import com.brabero.model.api.League
import com.brabero.model.api.Standing
import com.brabero.ui.custom.EventTypeClick
import com.brabero.ui.custom.HeaderView
import com.brabero.ui.main.MainViewModel
import com.brabero.util.BindingListAdapter
import com.belmero.util.svgImageUrl
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView

@AndroidEntryPoint
class StandingsFragment : Hilt_StandingsFragment() {

    /**
     * While this is non-null, later onCreateView calls return the same view and skip all the setup
     * below, so no observer or listener is added a second time.
     */
    private var root: View? = null
    private val mainViewModel by activityViewModels<MainViewModel>()
    internal val standingsViewModel by viewModels<StandingsViewModel>()
    /**
     * Event type id sent with country and league requests. It starts at 1, becomes the first event
     * type from MainViewModel when that data is present, and then follows taps on the header.
     */
    var eventType: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_standings, container, false)

            // add Views
            var eventViewHeader: HeaderView? = null
            // If MainViewModel holds no event type data yet, no header is added and eventType
            // stays 1. When data is present, data.first() needs the list to be non-empty.
            mainViewModel.getEventType.value?.data?.let { data ->
                eventType = data.first().id
                eventViewHeader = HeaderView(
                    requireContext(),
                    null,
                    data,
                    object : EventTypeClick {
                        // Choosing an event type reloads the countries, and the country-list
                        // observer then brings the drill-down back to the country level.
                        override fun chooseEventType(eventTypeId: Int) {
                            eventType = eventTypeId
                            standingsViewModel.getCountryList(eventType)
                        }

                    })
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            eventViewHeader?.layoutParams = params
            eventViewHeader?.let { root!!.findViewById<LinearLayout>(R.id.layoutHeader).addView(it) }

            // First load, using either the first event type or the default 1.
            standingsViewModel.getCountryList(eventType)

            // A new country list resets the drill-down: the country adapter is restored and the
            // selected country and league bars and the standings-type header are hidden.
            standingsViewModel.getCountryList.observe(this, Observer {
                if (it != null) {
                    countryAdapter.submitList(it.data)
                    // The country adapter is put back on each new country list, because the league
                    // or standings adapter may be showing in the same RecyclerView at that moment.
                    root!!.findViewById<RecyclerView>(R.id.countryRV).layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                    root!!.findViewById<RecyclerView>(R.id.countryRV).adapter = countryAdapter

                    requireView().findViewById<LinearLayout>(R.id.layoutCountry).visibility =
                        View.GONE

                    requireView().findViewById<LinearLayout>(R.id.layoutLeague).visibility =
                        View.GONE

                    requireView().findViewById<LinearLayout>(R.id.layoutStandingTypeHeader).visibility =
                        View.GONE

                }
            })

            // Leagues replace the country rows in the same RecyclerView; the country bar was
            // already made visible by the country click.
            standingsViewModel.getLeagueList.observe(this, Observer {
                if (it != null) {
                    leagueAdapter.submitList(it.data)
                    root!!.findViewById<RecyclerView>(R.id.countryRV).adapter = leagueAdapter

                }
            })

            standingsViewModel.getStandingList.observe(this, Observer {
                if (it != null) {
                    // Only the teams of the first standing group are shown, and an empty data list
                    // submits null.
                    standingsAdapter.submitList(it.data.firstOrNull()?.teams)
                    root!!.findViewById<RecyclerView>(R.id.countryRV).adapter = standingsAdapter
                }
            })

            root!!.findViewById<AppCompatTextView>(R.id.tvTotalHeader)
                .setOnClickListener(onStandingHeaderClick)
            // Total starts selected, so one of the three headers is marked from the first display.
            root!!.findViewById<AppCompatTextView>(R.id.tvTotalHeader).apply {
                isSelected = true
            }
            root!!.findViewById<AppCompatTextView>(R.id.tvAwayHeader)
                .setOnClickListener(onStandingHeaderClick)
            root!!.findViewById<AppCompatTextView>(R.id.tvHomeHeader)
                .setOnClickListener(onStandingHeaderClick)

        }
        return root
    }

    /**
     * Tapping the header that is already selected does nothing. Otherwise all three are cleared
     * and only the tapped one is selected: tapping Home while Total is selected leaves Home alone
     * selected. Only selection state changes here and no data is requested.
     */
    private val onStandingHeaderClick = View.OnClickListener{
      if (!it.isSelected) {
          root!!.findViewById<AppCompatTextView>(R.id.tvTotalHeader).isSelected = false
          root!!.findViewById<AppCompatTextView>(R.id.tvHomeHeader).isSelected = false
          root!!.findViewById<AppCompatTextView>(R.id.tvAwayHeader).isSelected = false

          when (it.id) {
              R.id.tvHomeHeader -> {
                  root!!.findViewById<AppCompatTextView>(R.id.tvHomeHeader).isSelected = true
              }

              R.id.tvAwayHeader -> {
                  root!!.findViewById<AppCompatTextView>(R.id.tvAwayHeader).isSelected = true
              }

              R.id.tvTotalHeader -> {
                  root!!.findViewById<AppCompatTextView>(R.id.tvTotalHeader).isSelected = true
              }
          }
      }
    }

    /**
     * Created on first use inside the country-list observer. Rows alternate backgrounds by
     * adapterPosition: positions 0, 2, 4 get colorWhite and odd positions get bg_country.
     */
    private val countryAdapter by lazy {
        BindingListAdapter<CountryList, ItemCountryBinding>(
            R.layout.item_country
        ) {

            onBind {
                binding.viewData = it

                if (adapterPosition % 2 == 0) {
                    binding.mainLayout.setBackgroundColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.mainLayout.setBackgroundColor(resources.getColor(R.color.bg_country))
                }
                binding.executePendingBindings()
                onClick {
                    // Sends the current eventType with the tapped country's id. The country bar is
                    // filled at tap time, before the league list arrives.
                    standingsViewModel.getLeagueList(eventType, it.id)
                    requireView().findViewById<LinearLayout>(R.id.layoutCountry).apply {
                        visibility = View.VISIBLE
                    }

                    requireView().findViewById<AppCompatTextView>(R.id.textViewCountry).apply {
                        text = it.countryName
                    }

                    requireView().findViewById<CircleImageView>(R.id.countryImage).apply {
                        svgImageUrl(it.countryFlag)
                    }
                }

            }
        }
    }


    private val leagueAdapter by lazy {
        BindingListAdapter<League, ItemLeagueBinding>(
            R.layout.item_league
        ) {

            onBind {
                binding.viewData = it
                if (adapterPosition % 2 == 0) {
                    binding.mainLayout.setBackgroundColor(resources.getColor(R.color.colorWhite))
                } else {
                    binding.mainLayout.setBackgroundColor(resources.getColor(R.color.bg_country))
                }
                binding.executePendingBindings()

                onClick {
                    // The standings request takes only the league id; eventType is not passed.
                    standingsViewModel.getStandingsList(it.id)
                    requireView().findViewById<AppCompatTextView>(R.id.textViewLeague)
                        .apply {
                            text = it.leagueName
                        }

                    requireView().findViewById<CircleImageView>(R.id.leagueImage).apply {
                        svgImageUrl(it.leagueLogo)
                    }

                    // standingHeader appears at tap time, but layoutStandingTypeHeader and the
                    // league bar appear only when a standings row is bound.
                    requireView().findViewById<ConstraintLayout>(R.id.standingHeader).visibility = View.VISIBLE

                }
            }
        }
    }

    private val standingsAdapter by lazy {
        BindingListAdapter<Standing, ItemStandingsBinding>(
            R.layout.item_standings
        ) {
            onBind {
                // These two bars become visible when a standings row binds, so a standings list
                // with no rows leaves them hidden. A new country list hides them again.
                requireView().findViewById<LinearLayout>(R.id.layoutStandingTypeHeader).apply {
                    visibility = View.VISIBLE
                }

                requireView().findViewById<LinearLayout>(R.id.layoutLeague).apply {
                    visibility = View.VISIBLE
                }

                binding.viewData = it
                if (adapterPosition % 2 == 0) {
                    binding.mainLayout.setBackgroundColor(resources.getColor(R.color.colorWhite))
                }else{
                    binding.mainLayout.setBackgroundColor(resources.getColor(R.color.bg_country))
                }

                // The default rank background is set first because RecyclerView reuses row views;
                // without it, a reused row would keep a previous row's promotion or playout
                // background.
                binding.tvRank.background = context?.getDrawable(R.drawable.bg_rank)

                // A non-empty rankDesc containing "Promotion" (case-sensitive) gets the champions
                // background, and any other non-empty text gets the playout background. A null or
                // empty rankDesc keeps bg_rank.
                if (!it.rankDesc.isNullOrEmpty()){
                    if (it.rankDesc!!.contains("Promotion")) {
                        binding.tvRank.background = context?.getDrawable(R.drawable.bg_rank_champions)
                    }else{
                        binding.tvRank.background = context?.getDrawable(R.drawable.bg_rank_playout)
                    }
                }

                binding.executePendingBindings()
            }
        }
    }




}
