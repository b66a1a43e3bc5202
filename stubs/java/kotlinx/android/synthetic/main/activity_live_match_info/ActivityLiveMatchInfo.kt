// Stands in for the kotlin-android-extensions synthetic properties of activity_live_match_info
// (kotlinx.android.synthetic.main.activity_live_match_info.*): the served compiler plugin is built
// against the embeddable compiler and does not load in kotlin-maven-plugin's. One property per view
// id that LiveMatchInfoActivity uses, looked up in the activity's content view (a missing view throws,
// as the synthetic's platform type would on use).
package kotlinx.android.synthetic.main.activity_live_match_info

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabero.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Each property calls findViewById on the activity's content view every time it is read, with no
 * caching, unlike the plugin's synthetic properties, which cache the views they find for each
 * activity. Read them only after setContentView has run, or the lookup finds nothing and the !!
 * throws.
 */
val Activity.toolbar_title: TextView get() = findViewById(R.id.toolbar_title)!!
val Activity.homeImage: CircleImageView get() = findViewById(R.id.homeImage)!!
val Activity.tvHomeTitleName: TextView get() = findViewById(R.id.tvHomeTitleName)!!
val Activity.tvAwayTitleName: TextView get() = findViewById(R.id.tvAwayTitleName)!!
val Activity.awayImage: CircleImageView get() = findViewById(R.id.awayImage)!!
val Activity.leagueImage: CircleImageView get() = findViewById(R.id.leagueImage)!!
val Activity.textViewLeague: TextView get() = findViewById(R.id.textViewLeague)!!
val Activity.tvDate: TextView get() = findViewById(R.id.tvDate)!!
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)!!
val Activity.imgViewHomeLogo: ImageView get() = findViewById(R.id.imgViewHomeLogo)!!
val Activity.textViewHomeTeam: TextView get() = findViewById(R.id.textViewHomeTeam)!!
val Activity.imgHomeOne: ImageView get() = findViewById(R.id.imgHomeOne)!!
val Activity.imgHomeTwo: ImageView get() = findViewById(R.id.imgHomeTwo)!!
val Activity.imgHomeThree: ImageView get() = findViewById(R.id.imgHomeThree)!!
val Activity.imgHomeFour: ImageView get() = findViewById(R.id.imgHomeFour)!!
val Activity.imgHomeFive: ImageView get() = findViewById(R.id.imgHomeFive)!!
val Activity.textViewScore: TextView get() = findViewById(R.id.textViewScore)!!
val Activity.textViewFirstHalf: TextView get() = findViewById(R.id.textViewFirstHalf)!!
val Activity.viewDot: ImageView get() = findViewById(R.id.viewDot)!!
val Activity.tvMinutes: TextView get() = findViewById(R.id.tvMinutes)!!
val Activity.imgViewAwayLogo: ImageView get() = findViewById(R.id.imgViewAwayLogo)!!
val Activity.textViewAwayTeam: TextView get() = findViewById(R.id.textViewAwayTeam)!!
val Activity.imgAwayOne: ImageView get() = findViewById(R.id.imgAwayOne)!!
val Activity.imgAwayTwo: ImageView get() = findViewById(R.id.imgAwayTwo)!!
val Activity.imgAwayThree: ImageView get() = findViewById(R.id.imgAwayThree)!!
val Activity.imgAwayFour: ImageView get() = findViewById(R.id.imgAwayFour)!!
val Activity.imgAwayFive: ImageView get() = findViewById(R.id.imgAwayFive)!!
val Activity.layoutHeader: LinearLayout get() = findViewById(R.id.layoutHeader)!!
val Activity.lineUpHeader: TextView get() = findViewById(R.id.lineUpHeader)!!
val Activity.layoutLeague: LinearLayout get() = findViewById(R.id.layoutLeague)!!
val Activity.basketballScoreRV: RecyclerView get() = findViewById(R.id.basketballScoreRV)!!
val Activity.maintRV: RecyclerView get() = findViewById(R.id.maintRV)!!
val Activity.layoutSub: LinearLayout get() = findViewById(R.id.layoutSub)!!
val Activity.subRv: RecyclerView get() = findViewById(R.id.subRv)!!
