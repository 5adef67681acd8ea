/*
 * Runs the main dashboard screen: a bottom navigation bar and a central floating button choose
 * which navigation graph the shared nav host shows, and the menu labels are restyled so the chosen
 * tab's title is larger and darker. On first use, a full-screen guide dialog steps through pages
 * driven by a counter stored in PreferenceProvider. Finishing or skipping the guide fetches the
 * referral amount through WalletViewModel in lifecycleScope, and a successful response may open an
 * invite-friends dialog that shares or copies the referral code. Public helpers pass a stock name
 * and symbol back one screen through the back stack's saved state, and activity results are
 * forwarded to the fragment in the nav host.
 */
package com.torlevik.ftl.ui.auth

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import co.kyash.targetinstructions.TargetInstructions
import co.kyash.targetinstructions.targets.SimpleTarget
import co.kyash.targetinstructions.targets.Target
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.GetReferralAmountResponse
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.ui.dashboard.AddMoneyFragment
import com.torlevik.ftl.ui.home.profile.WalletViewModelFactory
import com.torlevik.ftl.ui.login.WalletViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.CommansUtil
import com.torlevik.ftl.util.DynamicLinksUtil
import com.torlevik.ftl.util.MixpanelManager
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.errorToast
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.AnimationListener
import me.toptas.fancyshowcase.listener.OnCompleteListener
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class DashboardActivity : AppCompatActivity(), View.OnClickListener, KodeinAware,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Dependencies come from Kodein: the closest container resolves prefs and factory by type when
     * they are first read.
     */
    override val kodein by closestKodein()
    private val prefs: PreferenceProvider by instance()
    private val factory: WalletViewModelFactory by instance()
    val stockName: String
    /**
     * Wraps the bottom navigation row and is set in onCreate. hideBottomNavigationView changes its
     * visibility, and that call does nothing while the field is still null.
     */
    var mllBottomNavigations: LinearLayout? = null

    /**
     * Holds the current guide page index, from 0 to 4. It is loaded from preferences in
     * isUserAlreadyVisitedGuide and saved back on every Next or Back click.
     */
    private var mGuideVistedCounter = 0
    private var navController: NavController? = null
    private lateinit var mWalletViewModel: WalletViewModel
    /**
     * Only getReferralAmount's request assigns this. showInviteFriendDialog reads it, so the
     * invite dialog must open only after that assignment, or the lateinit access throws.
     */
    private lateinit var getReferralAmountResponse: GetReferralAmountResponse
    /**
     * dialogGuide and the guide views below are set only in showGuideDialog. onCreate calls that
     * just when the guide has not been visited.
     */
    private lateinit var dialogGuide: Dialog
    private lateinit var dialogInviteFriends: Dialog
    private var animZoomIn: Animation? = null
    private var animZoomOut: Animation? = null
    /**
     * Holds the view that is looping between the zoom animations. Setting it to null stops the
     * loop once the running animation ends.
     */
    private var mZoomView: View? = null
    private lateinit var tvSkip: TextView
    private lateinit var tvGuideTitle: TextView
    private lateinit var tvGuideDescription: TextView
    private lateinit var tvNext: TextView
    private lateinit var tvBack: TextView
    private lateinit var ivGuideBg: ImageView


    init {
        val navBackStackEntry = navController?.currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        stockName = savedStateHandle?.getLiveData<Any>("stockName").toString()

    }

    /**
     * The order matters: the view model is created before the guide dialog, because Skip and the
     * last guide page call getReferralAmount, which uses it. For example, a stored guide counter
     * of 0 shows the guide and loads the zoom animations, while a counter of 1 or more skips both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        mllBottomNavigations = findViewById(R.id.ll_bottom_navigations)
        initData()
        initVieModel()
        initClickListener()
        setDefaultSelectable()
        if (!isUserAlreadyVisitedGuide()) {
            showGuideDialog()
            initAnimation()
        }
        // Clearing the background and the icon tint leaves each menu icon in its own drawable
        // colours instead of the view's tint colour.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).background = null
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).itemIconTintList = null
        // Item 2 is the slot under the floating button. The label restyling in this class only
        // ever touches items 0, 1, 3 and 4.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(2).isEnabled =
            true
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).setOnItemSelectedListener(
            this
        )

        // The floating button loads the academy graph and greys all four tab labels, so no tab
        // label stays highlighted while that graph is shown.
        findViewById<FloatingActionButton>(R.id.fabFtl).setOnClickListener {
            changeNavGraph(R.navigation.nav_graph_academy)
            val leagueIcon =
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0)
            val yourLeagueIcon =
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(1)
            val wishlistIcon =
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(3)
            val walletIcon =
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(4)

            setNavigationItemColorOnAcademyClick(
                leagueIcon,
                yourLeagueIcon,
                wishlistIcon,
                walletIcon
            )
        }

        // At startup, the league tab (item 0) gets the highlighted label style.
        val leagueIcon =
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0)
        val yourLeagueIcon =
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(1)
        val wishlistIcon =
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(3)
        val walletIcon =
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(4)

        setNavigationItemColor(leagueIcon, yourLeagueIcon, wishlistIcon, walletIcon)


    }

    private fun initData() {}

    override fun onClick(view: View) {
    }

    private fun setDefaultSelectable() {
    }

    /**
     * Highlights the first argument's label (dark colour, 1.25 times the size) and resets the
     * other three to grey at normal size. Each title is rebuilt from toString(), which drops the
     * spans from earlier calls, so styles never stack. onNavigationItemSelected passes the chosen
     * item first. For example, picking the wallet tab passes items 4, 1, 3, 0, so item 4 is
     * highlighted and item 0 turns grey.
     */
    private fun setNavigationItemColor(
        leagueIcon: MenuItem,
        yourLeagueIcon: MenuItem,
        wishlistIcon: MenuItem,
        walletIcon: MenuItem
    ) {
        val spanString = SpannableString(leagueIcon.title.toString())
        val foreColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black_1A1A1A)) // specify the color
        spanString.setSpan(
            foreColorSpan,
            0,
            spanString.length,
            0
        ) // this will set the color - note the 0 could be changed to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE, etc
        val p = RelativeSizeSpan(1.25f)
        spanString.setSpan(p, 0, spanString.length, 0)
        leagueIcon.title = spanString


        val yourLeagueSpanString = SpannableString(yourLeagueIcon.title.toString())
        val yourLeagueForeColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black_7F7F7F)) // specify the color
        yourLeagueSpanString.setSpan(
            yourLeagueForeColorSpan,
            0,
            yourLeagueSpanString.length,
            0
        ) // this will set the color - note the 0 could be changed to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE, etc

        val yourLeagueSpan = RelativeSizeSpan(1.0f)
        yourLeagueSpanString.setSpan(yourLeagueSpan, 0, yourLeagueSpanString.length, 0)
        yourLeagueIcon.title = yourLeagueSpanString


        val wishlistSpanString = SpannableString(wishlistIcon.title.toString())
        val wishlistForeColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black_7F7F7F)) // specify the color
        wishlistSpanString.setSpan(
            wishlistForeColorSpan,
            0,
            wishlistSpanString.length,
            0
        ) // this will set the color - note the 0 could be changed to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE, etc
        val wishlistSpan = RelativeSizeSpan(1.0f)
        wishlistSpanString.setSpan(wishlistSpan, 0, wishlistSpanString.length, 0)
        wishlistIcon.title = wishlistSpanString


        val walletSpanString = SpannableString(walletIcon.title.toString())
        val walletForeColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black_7F7F7F)) // specify the color
        walletSpanString.setSpan(
            walletForeColorSpan,
            0,
            walletSpanString.length,
            0
        ) // this will set the color - note the 0 could be changed to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE, etc
        val walletSpan = RelativeSizeSpan(1.0f)
        walletSpanString.setSpan(walletSpan, 0, walletSpanString.length, 0)
        walletIcon.title = walletSpanString
    }

    /**
     * Rebuilds the labels the same way as setNavigationItemColor, but all four get the grey colour
     * at size 1.0, so none is highlighted.
     */
    private fun setNavigationItemColorOnAcademyClick(
        leagueIcon: MenuItem,
        yourLeagueIcon: MenuItem,
        wishlistIcon: MenuItem,
        walletIcon: MenuItem
    ) {
        val spanString = SpannableString(leagueIcon.title.toString())
        val foreColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black_7F7F7F)) // specify the color
        spanString.setSpan(
            foreColorSpan,
            0,
            spanString.length,
            0
        ) // this will set the color - note the 0 could be changed to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE, etc
        val p = RelativeSizeSpan(1.0f)
        spanString.setSpan(p, 0, spanString.length, 0)
        leagueIcon.title = spanString


        val yourLeagueSpanString = SpannableString(yourLeagueIcon.title.toString())
        val yourLeagueForeColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black_7F7F7F)) // specify the color
        yourLeagueSpanString.setSpan(
            yourLeagueForeColorSpan,
            0,
            yourLeagueSpanString.length,
            0
        ) // this will set the color - note the 0 could be changed to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE, etc
        val yourLeagueSpan = RelativeSizeSpan(1.0f)
        yourLeagueSpanString.setSpan(yourLeagueSpan, 0, yourLeagueSpanString.length, 0)
        yourLeagueIcon.title = yourLeagueSpanString


        val wishlistSpanString = SpannableString(wishlistIcon.title.toString())
        val wishlistForeColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black_7F7F7F)) // specify the color
        wishlistSpanString.setSpan(
            wishlistForeColorSpan,
            0,
            wishlistSpanString.length,
            0
        ) // this will set the color - note the 0 could be changed to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE, etc
        val wishlistSpan = RelativeSizeSpan(1.0f)
        wishlistSpanString.setSpan(wishlistSpan, 0, wishlistSpanString.length, 0)
        wishlistIcon.title = wishlistSpanString


        val walletSpanString = SpannableString(walletIcon.title.toString())
        val walletForeColorSpan =
            ForegroundColorSpan(resources.getColor(R.color.black_7F7F7F)) // specify the color
        walletSpanString.setSpan(
            walletForeColorSpan,
            0,
            walletSpanString.length,
            0
        ) // this will set the color - note the 0 could be changed to Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, Spannable.SPAN_INCLUSIVE_INCLUSIVE, etc
        val walletSpan = RelativeSizeSpan(1.0f)
        walletSpanString.setSpan(walletSpan, 0, walletSpanString.length, 0)
        walletIcon.title = walletSpanString
    }

    /**
     * ViewModelProvider returns the same WalletViewModel for this activity across configuration
     * changes; the injected factory builds it the first time.
     */
    private fun initVieModel() {
        mWalletViewModel =
            ViewModelProvider(this, factory)[WalletViewModel::class.java]
    }

    /**
     * Also copies the stored counter into mGuideVistedCounter, so the guide's Next and Back start
     * from it. Any value of 1 or more counts as visited. Because Next saves the counter at once,
     * one press of Next is enough to keep the guide from showing on later launches.
     */
    private fun isUserAlreadyVisitedGuide(): Boolean {
        mGuideVistedCounter = prefs.guideVisitedCounter
        return prefs.guideVisitedCounter >= 1
    }

    /**
     * The two listeners chain the animations. When zoom-in ends, zoom-out starts on mZoomView;
     * when zoom-out ends, zoom-in starts again, so the view pulses until mZoomView is null.
     * setAnimationListener drives only the Animation.AnimationListener callbacks, and the other
     * interface's methods are left empty.
     */
    private fun initAnimation() {
        animZoomIn = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in)
        animZoomOut = AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_out)
        animZoomIn?.setAnimationListener(object : AnimationListener,
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                mZoomView?.let {
                    it.startAnimation(animZoomOut)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onEnterAnimationEnd() {
            }

            override fun onExitAnimationEnd() {
            }
        })
        animZoomOut?.setAnimationListener(object : AnimationListener,
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                mZoomView?.let {
                    it.startAnimation(animZoomIn)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onEnterAnimationEnd() {
            }

            override fun onExitAnimationEnd() {
            }
        })
    }

    /**
     * Starts the pulse on the view and records it, so the listeners keep the pulse going.
     */
    private fun playZoomInAnimation(view: View) {
        view.startAnimation(animZoomIn)
        mZoomView = view
    }

    /**
     * Ends the pulse loop without cancelling the running animation. The loop stops once that
     * animation finishes and finds mZoomView null.
     */
    private fun clearAnimation() {
        mZoomView = null
    }

    /**
     * Builds the full-screen guide with a transparent window background. The first page comes from
     * the dialog_guide layout, because handleGuideNextBackButtonClick runs only on a click.
     */
    private fun showGuideDialog() {
        dialogGuide = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialogGuide.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogGuide.setContentView(R.layout.dialog_guide)
        tvSkip = dialogGuide.findViewById(R.id.tv_skip)
        tvGuideTitle = dialogGuide.findViewById(R.id.tv_guide_title)
        tvGuideDescription = dialogGuide.findViewById(R.id.tv_guide_description)
        tvNext = dialogGuide.findViewById(R.id.tv_next)
        tvBack = dialogGuide.findViewById(R.id.tv_back)
        ivGuideBg = dialogGuide.findViewById(R.id.iv_guide_bg)
        // Skip stores 2, which isUserAlreadyVisitedGuide treats as visited, and starts the same
        // referral fetch that the last page would start.
        tvSkip.setOnClickListener {
            clearAnimation()
            getReferralAmount()
            prefs.saveGuideVisitedCounter(2) // save guide counter here when click on guide button
            dialogGuide.cancel()
        }

        // Next and Back share mGuideVistedCounter. Each click changes it by one, saves it first
        // and then redraws that page, so the stored value matches the page shown.
        tvNext.setOnClickListener {
            mGuideVistedCounter++
            saveGuideVisitedCounterToPreference(mGuideVistedCounter) // save guide counter here when click on guide button
            handleGuideNextBackButtonClick(mGuideVistedCounter)

        }

        tvBack.setOnClickListener {
            mGuideVistedCounter--
            saveGuideVisitedCounterToPreference(mGuideVistedCounter) // save guide counter here when click on guide button
            handleGuideNextBackButtonClick(mGuideVistedCounter)
        }


        // Because the guide is cancelable, it can also be dismissed with the system Back. That
        // path saves nothing and does not start the referral fetch.
        dialogGuide.setCancelable(true)
        dialogGuide.show()


    }

    /**
     * Spotlights tv_profile_instruction with TargetInstructions. Closing that target calls
     * showWalletGuide, which then spotlights tv_profile_1.
     */
    private fun showHowToPlayGuide() {
        val howToPlayTarget = SimpleTarget.Builder(this)
            .setTarget(findViewById<TextView>(R.id.tv_profile_instruction))
            .setTitle("Floating Action Button")
            .setHighlightRadius(0f)
            .setDescription("This is the floating action button.")
            .setListener(object : Target.OnStateChangedListener {
                override fun onClosed() {
                    showWalletGuide()
                }

            })
            .build()

        TargetInstructions.with(this)
            .setTargets(arrayListOf(howToPlayTarget))
            .setFadeDuration(0L)
            .setFadeInterpolator(LinearOutSlowInInterpolator())
            .start()
    }

    /**
     * Hides ll_1 and shows ll_2 before building the target, so the layout is switched before the
     * spotlight is drawn.
     */
    private fun showWalletGuide() {
        findViewById<LinearLayout>(R.id.ll_1).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_2).visibility = View.VISIBLE
        val walletTarget = SimpleTarget.Builder(this)
            .setTarget(findViewById<TextView>(R.id.tv_profile_1))
            .setTitle("Floating Action Button")
            .setHighlightRadius(0f)
            .setDescription("This is the floating action button.")
            .setListener(object : Target.OnStateChangedListener {
                override fun onClosed() {

                }

            })
            .build()

        TargetInstructions.with(this)
            .setTargets(arrayListOf(walletTarget))
            .setFadeDuration(0L)
            .setFadeInterpolator(LinearOutSlowInInterpolator())
            .start()
    }

    fun redirectToLeagueFragment() {
    }

    fun setBottomNavigationForYourLague() {
    }

    private fun setBottomNavigationForLeague() {
    }

    /**
     * Reads the referral texts from getReferralAmountResponse, so it must run after
     * getReferralAmount has set that field. The close icon is hidden and Later is shown, so the
     * dialog closes through Later, Invite Now or the system Back, since it is cancelable.
     */
    private fun showInviteFriendDialog() {
        dialogInviteFriends = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialogInviteFriends.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogInviteFriends.setContentView(R.layout.dialog_invite_friend)
        val tvClose =dialogInviteFriends.findViewById<ImageView>(R.id.tv_close)
        val tvShareYourReferralCode =
            dialogInviteFriends.findViewById<TextView>(R.id.tv_share_your_referral_code)
        val tvLater = dialogInviteFriends.findViewById<TextView>(R.id.tv_later)
        val tvGetRs = dialogInviteFriends.findViewById<TextView>(R.id.tv_get_rs)
        val tvReferralCode = dialogInviteFriends.findViewById<TextView>(R.id.tv_referral_code)
        val tvCopy = dialogInviteFriends.findViewById<TextView>(R.id.tv_copy)
        val btInviteNow = dialogInviteFriends.findViewById<Button>(R.id.bt_invite_now)

        tvGetRs.text=getReferralAmountResponse.data.referralAmount.formattedReferralAmountText
        tvShareYourReferralCode.text =getReferralAmountResponse.data.referralAmount.formattedReferAFriend
        tvReferralCode.text = getReferralCode()
        tvClose.visibility=View.INVISIBLE
        tvLater.visibility=View.VISIBLE
        tvClose.setOnClickListener {
            closeInviteDialog()
        }
        // Invite Now logs the event, stops any pulse, closes the dialog and hands the referral
        // code and user name to DynamicLinksUtil to build the share link. Only Later stores the
        // invite-dialog flag, so this path leaves the flag unchanged.
        btInviteNow.setOnClickListener {
            MixpanelManager.sendEvent(null ,MixpanelManager.USER_USER_CLICKS_ON_INVITE_NOW)
            clearAnimation()
            setBottomNavigationForLeague()
            closeInviteDialog()
            val referralCode = getReferralCode()
            DynamicLinksUtil.createLink(referralCode,mWalletViewModel.getUserName(),this)
        }
        // Copy uses the trimmed code text for both the analytics payload and the clipboard, so
        // surrounding spaces in the view reach neither.
        tvCopy.setOnClickListener {
            MixpanelManager.sendEvent(
                MixpanelManager.getEventPropsUserCopiesCode(tvReferralCode.text.trim().toString()),
                MixpanelManager.USER_USER_COPIES_CODE
            )

            MixpanelManager.sendUserProperty(
                MixpanelManager.getUserPropsForUserCopiesCode(tvReferralCode.text.trim().toString())
            )
            CommansUtil.copyContentToClipboard(tvReferralCode.text.trim().toString(), this)
        }

        // Storing true makes getReferralAmount skip this dialog on every later successful fetch.
        tvLater.setOnClickListener {
            clearAnimation()
            setBottomNavigationForLeague()
            closeInviteDialog()
            prefs.saveInviteDialogStatus(true) // save invite dialog status true so that don't open after later

        }
        dialogInviteFriends.setCancelable(true)

        dialogInviteFriends.show()
    }

    /**
     * The result may be null and is passed on as is to the dialog text and to the dynamic link.
     */
    private fun getReferralCode(): String? {
        return mWalletViewModel.getReferralCode()
    }

    /**
     * Shows the progress bar, reads ANDROID_ID from Settings.Secure as the device token and runs
     * the request in lifecycleScope, which ties it to this activity's lifecycle. A true status
     * opens the invite dialog unless its stored flag is set; a false status shows the response
     * message as an error toast. Each caught exception hides the progress bar, and exceptions of
     * other types are not caught here.
     */
    private fun getReferralAmount() {
        this@DashboardActivity.findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val deviceToken = Settings.Secure.getString(
            this@DashboardActivity.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        lifecycleScope.launch {
            try {
                // The field is assigned before the status check, so showInviteFriendDialog below
                // always reads the new response.
                getReferralAmountResponse = mWalletViewModel.getReferralAmount(deviceToken)
                this@DashboardActivity.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                getReferralAmountResponse.let {
                    if (it.status) {
                        if (!prefs.getInviteDialogStatus()) // show invite dialog if invite dialog status is false
                          showInviteFriendDialog()

                    } else {

                        it.msg.let { it1 ->
                            this@DashboardActivity.errorToast(it1)
                        }
                    }
                }
            } catch (e: ApiException) {
                this@DashboardActivity.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                this@DashboardActivity.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
            catch (e: CancellationException){
                this@DashboardActivity.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps the guide counter to a page: 0 shows guide_leagues, 1 guide_your_leagues, 2
     * guide_watchlist and 3 guide_wallet, while 4 closes the guide and starts the referral fetch.
     * The Back button is hidden on page 0 and shown again on page 1. Any other value matches no
     * branch and leaves the dialog unchanged. For example, from page 3, Next raises the counter to
     * 4, saves 4, and the guide closes.
     */
    private fun handleGuideNextBackButtonClick(counter: Int) {
        when (counter) {
            0 -> {
                tvBack.visibility = View.GONE
                changeGuideImage(R.drawable.guide_leagues)
                changeGuideHeading(resources.getString(R.string.intro_heading_2))
                changeGuideDescription(resources.getString(R.string.guide_league_desc))
            }
            1 -> {
                tvBack.visibility = View.VISIBLE
                changeGuideImage(R.drawable.guide_your_leagues)
                changeGuideHeading(resources.getString(R.string.your_leagues))
                changeGuideDescription(resources.getString(R.string.guide_your_league_desc))
            }
            2 -> {
                changeGuideImage(R.drawable.guide_watchlist)
                changeGuideHeading(resources.getString(R.string.watchlist))
                changeGuideDescription(resources.getString(R.string.guide_watchlist_desc))
            }
            3 -> {

                changeGuideImage(R.drawable.guide_wallet)
                changeGuideHeading(resources.getString(R.string.your_wallet))
                changeGuideDescription(resources.getString(R.string.guide_wallet_desc))

            }
            4 -> {
                closeGuideDialog()
                getReferralAmount()
            }
        }
    }


    private fun changeGuideHeading(text: String) {
        tvGuideTitle.text = text
    }

    private fun changeGuideDescription(text: String) {
        tvGuideDescription.text = text
    }

    private fun changeGuideImage(guideImage: Int) {
        ivGuideBg.setImageResource(guideImage)
    }

    /**
     * cancel() dismisses the dialog, so showGuideDialog must already have built dialogGuide.
     */
    private fun closeGuideDialog() {
        dialogGuide.cancel()
    }

    private fun closeInviteDialog() {
        dialogInviteFriends.cancel()
    }

    private fun initClickListener() {
    }

    /**
     * Queues a single FancyShowCaseView titled with wallet_detail and shows it. The completion
     * listener does nothing.
     */
    private fun initGuide() {

        val title = resources.getString(R.string.wallet_detail)
        val myQueue = FancyShowCaseQueue()
            .add(
                FancyShowCaseView.Builder(this)
                    .title(title)
                    .titleStyle(R.style.MyTitleStyle, Gravity.CENTER)
                    .build()
            )
        myQueue.show()
        myQueue.setCompleteListener(object : OnCompleteListener {

            override fun onComplete() {
            }
        })
    }

    private fun setCurrentLeagueFragment(fragmentId: Int) {
        var hostFragment =
            (findViewById<FragmentContainerView>(R.id.nav_host_fragment_dashboard) as Any) as NavHostFragment
        val inflater = hostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_league)
        val navController = hostFragment.navController
        graph.setStartDestination(fragmentId)
        navController.graph = graph
    }

    /**
     * Callers pass one of the View visibility constants. Nothing changes until onCreate has set
     * mllBottomNavigations.
     */
    fun hideBottomNavigationView(visibility: Int) {
        mllBottomNavigations?.visibility = visibility
    }

    /**
     * Setting a new graph on the NavController replaces the back stack and opens that graph's
     * start destination, so each tab switch starts its graph fresh.
     */
    fun changeNavGraph(navgraphId: Int) {
        val hostFragment = findViewById<FragmentContainerView>(R.id.nav_host_fragment_dashboard)
        val navHostController: NavController =
            hostFragment.findNavController()// That is the NAV_HOST_FRAGMENT id set on layout
        val graph: NavGraph = navHostController.navInflater.inflate(navgraphId)
        navHostController.graph = graph
    }

    /**
     * After the activity's own handling, every result is forwarded to the first fragment in the
     * nav host, cast to AddMoneyFragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = getForegroundFragment()
        (fragment as AddMoneyFragment).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns null when the container holds no fragment; otherwise it returns the first fragment
     * in the nav host's child fragment manager.
     */
    private fun getForegroundFragment(): Fragment? {
        val navHostFragment =
            findViewById<FragmentContainerView>(R.id.nav_host_fragment_dashboard).getFragment<Fragment>()
        return if (navHostFragment==null) {
            null
        } else navHostFragment.childFragmentManager.fragments[0]
    }

    private fun saveGuideVisitedCounterToPreference(guideVisitedCounter: Int) {
        prefs.saveGuideVisitedCounter(guideVisitedCounter)
    }

    /**
     * Each branch passes the chosen item as the first argument of setNavigationItemColor, swapping
     * it with the item normally in that slot, and then loads the tab's graph. Returning false
     * tells BottomNavigationView not to mark the item as selected, so the label styling alone
     * shows the current tab.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_league -> {
                val leagueIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        0
                    )
                val yourLeagueIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        1
                    )
                val wishlistIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        3
                    )
                val walletIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        4
                    )

                setNavigationItemColor(leagueIcon, yourLeagueIcon, wishlistIcon, walletIcon)
                changeNavGraph(R.navigation.nav_graph_league)
            }
            R.id.navigation_your_league -> {
                val leagueIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        1
                    )
                val yourLeagueIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        0
                    )
                val wishlistIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        3
                    )
                val walletIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        4
                    )

                setNavigationItemColor(leagueIcon, yourLeagueIcon, wishlistIcon, walletIcon)
                changeNavGraph(R.navigation.nav_graph_your_leagues)
            }
            R.id.navigation_watchlist -> {
                val leagueIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        3
                    )
                val yourLeagueIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        1
                    )
                val wishlistIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        0
                    )
                val walletIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        4
                    )

                setNavigationItemColor(leagueIcon, yourLeagueIcon, wishlistIcon, walletIcon)
                changeNavGraph(R.navigation.nav_graph_watchlist)
            }
            R.id.navigation_wallet -> {
                val leagueIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        4
                    )
                val yourLeagueIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        1
                    )
                val wishlistIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        3
                    )
                val walletIcon =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                        0
                    )

                setNavigationItemColor(leagueIcon, yourLeagueIcon, wishlistIcon, walletIcon)
                changeNavGraph(R.navigation.nav_graph_wallet)

            }
            else -> {
                // Unknown ids go to the options-menu handler. Its result is ignored, because this
                // method returns false in every case.
                super.onOptionsItemSelected(item)
            }
        }
        return false
    }

    /**
     * Navigates by action id, so the current destination must define
     * action_ftlAcademyFragment_to_discoveredAssetsFragment; otherwise navigate throws.
     */
    fun getDiscoverAssetFragment() {
        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment).navController
        navController.navigate(R.id.action_ftlAcademyFragment_to_discoveredAssetsFragment)
    }


    /**
     * Writes both values into the previous back stack entry's saved state and then pops, so the
     * screen below finds them when it returns to the top. The writes must come before the pop,
     * because after the pop that entry becomes the current one. The controller is also kept in the
     * navController field.
     */
    fun saveDiscoverAssetItem(stockName: String, stockSymbol: String) {
        var navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment).navController
        this.navController = navController
        this.navController?.previousBackStackEntry?.savedStateHandle?.set(
            "stockName",
            stockName
        )
        this.navController?.previousBackStackEntry?.savedStateHandle?.set(
            "stockSymbol",
            stockSymbol
        )
        this.navController?.popBackStack()
    }

    /**
     * Reads stockName from the current entry, which is the one saveDiscoverAssetItem wrote to
     * before popping. For example, after saveDiscoverAssetItem(name, symbol) and the pop, this
     * returns name. If no value was stored, it returns the text null, because toString is called
     * on a null.
     */
    fun getDiscoverAssetItem(): String {
        var navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment).navController
        val navBackStackEntry = navController.currentBackStackEntry
        val savedStateHandle = navBackStackEntry?.savedStateHandle
        val stockName = savedStateHandle?.get<Any?>("stockName")
        return stockName.toString()
    }
}
