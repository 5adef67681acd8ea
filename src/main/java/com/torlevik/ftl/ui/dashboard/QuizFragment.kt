/*
 * Runs the learning section of an academy screen: a daily multiple-choice quiz and a deck of
 * question cards, each fetched for either stocks or crypto through TradeViewModel inside lifecycle
 * coroutines. getQuizQuestion and getQuestionCards load the lists, and quizQuestion and
 * questionCard draw them. Taps on options, cards and tabs move the question counters and call
 * getAcademyPoints, which adds the points from each response to in-memory totals and writes them
 * to PreferenceProvider. Quiz progress is kept per trading type both in fields and in prefs, so a
 * reopened screen resumes at the saved question. When a counter reaches the end of its list, a
 * done state appears with a CountDownTimer counting to the server's unlock time; when it finishes,
 * the saved progress and points are reset and the quiz is fetched again. quizList, optionList,
 * rightAnswer and adapter are shared by quizQuestion and onOptionClick, so a quiz response must be
 * drawn before any option tap is handled.
 */
package com.torlevik.ftl.ui.dashboard

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.academy.AddPointRequest
import com.torlevik.ftl.data.network.responses.academy.AddPointResponse
import com.torlevik.ftl.data.network.responses.academy.DataPoint
import com.torlevik.ftl.data.network.responses.academy.GetDailyQuestion
import com.torlevik.ftl.data.network.responses.academy.GetDailyQuiz
import com.torlevik.ftl.data.network.responses.academy.Quiz
import com.torlevik.ftl.data.network.responses.academy.QuizX
import com.torlevik.ftl.data.network.testApi.QuizOptionAdapter
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.FragmentQuizBinding
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import kotlin.properties.Delegates
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as the click listener for the section and exchange tabs and as the callback for option taps
 * in QuizOptionAdapter; Kodein supplies the injected properties through the kodein property.
 */
class QuizFragment: Fragment(), KodeinAware,View.OnClickListener, QuizOptionAdapter.Callback {
    /**
     * Together with isExperience, decides whether the quiz layout is shown. Both false means the
     * Learn section is active, and exchange tab taps then show the quiz layout.
     */
    private var isDiscover:Boolean = false
    private var isExperience:Boolean = false
    /**
     * Set to true just before a points request for a correct first tap, and passed as that
     * request's answer flag.
     */
    private var isQuizAnswerCorrect:Boolean = false
    /**
     * Index of the card drawn by questionCard. Tab taps set it to 0, and the back, skip and got-it
     * handlers move it within the card list.
     */
    private var queNo: Int = 0
    private lateinit var mViewModel: TradeViewModel
    override val kodein by kodein()
    private lateinit var mContext: Context
    /**
     * Used to build TradeViewModel in onActivityCreated and onViewCreated.
     */
    private val factory: TradeViewModelFactory by instance()
    /**
     * Holds the saved question indexes, the quiz unlock time and the four point totals, which
     * outlive this fragment.
     */
    internal val prefs: PreferenceProvider by instance()
    /**
     * The selected exchange tab. onOptionClick picks its stock or crypto branch from it, and
     * questionCard and the got-it handler read it for card visibility and point text.
     */
    private var tradingType = "stocks"
    /**
     * Card list from the last card response; the handlers set in questionCard capture the list
     * passed to them rather than reading this field.
     */
    private lateinit var questionList: ArrayList<QuizX>

    /**
     * Last raw responses; only their data fields are read, right after each assignment.
     */
    private lateinit var getDailyQuizResponse: GetDailyQuiz
    private lateinit var getDailyQuestionResponse: GetDailyQuestion
    /**
     * Index of the next stock question. A value equal to quizList.size means every stock question
     * is answered and the done state shows. Loaded from prefs and advanced in onOptionClick.
     */
    private var stockQuizQuestionNo:Int=0
    /**
     * Crypto counterpart of stockQuizQuestionNo. It is loaded from prefs only on a crypto tab tap
     * and capped at quizList.size in onOptionClick.
     */
    private var cryptoQuizQuestionNo:Int=0
    /**
     * Holds whichever list came last, stocks or crypto; quizQuestion picks its branch from the
     * trading type of the first item, not from tradingType.
     */
    private lateinit var quizList: ArrayList<Quiz>

    /**
     * Data of the last successful points response, null until one arrives; the got-it handler
     * reads its tradingType to choose which card total to show.
     */
    private var addPointData:DataPoint? = null
    /**
     * Recreated for every question by quizQuestion; onOptionClick reads its count to tell the
     * first tap on the current question from later ones.
     */
    private lateinit var adapter: QuizOptionAdapter
    /**
     * Options and correct answer of the question on screen. onOptionClick compares positions in
     * optionList, so a tapped option matches when its first index equals the first index of
     * rightAnswer.
     */
    private lateinit var optionList: List<String>

    private lateinit var rightAnswer:String

    /**
     * Counts taps on either exchange tab. While it is 0, the stock quiz timer may start on its own
     * and the quiz unlock time is saved to prefs. Once it is above 0, the unlock time is no longer
     * saved and the stock timer starts only while the stock tab is selected.
     */
    private var tradingTypeClick = 0
    /**
     * Delegates.notNull makes a read before the first assignment throw IllegalStateException.
     * quizTimestamp is assigned in onActivityCreated and onViewCreated before any timer reads it.
     * cardTimestamp is assigned right after questionCard in the same coroutine step, before any
     * got-it tap can run.
     */
    private var quizTimestamp by Delegates.notNull<Long>()
    private var cardTimestamp by Delegates.notNull<Long>()
    /**
     * Each quiz countdown reference is cancelled before it is replaced, so at most one stock and
     * one crypto quiz timer from this fragment tick at a time.
     */
    private var mTimerQuizStock :CountDownTimer?=null
    private var mTimerQuizCrypto :CountDownTimer?=null
    internal var mTimerCard :CountDownTimer?=null
    /**
     * Running point totals per source and trading type. They are loaded from prefs on start and
     * raised by getAcademyPoints, which writes each new total back.
     */
    private var quizStockPoint : Int = 0
    private var quizCryptoPoint : Int = 0
    private var cardStockPoint : Int = 0
    private var cardCryptoPoint : Int = 0
    /**
     * The device's ANDROID_ID, sent with every quiz, card and points request.
     */
    private lateinit var deviceToken : String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the resource lookups in the styling helpers.
        mContext = context
        // Read here so that it is set before onViewCreated starts the first requests.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the root of the binding is used; the rest of the fragment finds views through
        // findViewById on each access.
        val binding: FragmentQuizBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_quiz, container,
                false)
        // Lets binding expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * In the fragment lifecycle this runs after onViewCreated, so it requests the stock quiz a
     * second time and reloads the unlock time and point totals from prefs.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider returns the same TradeViewModel for the same owner, so this one and
        // the one in onViewCreated are a single instance.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)

        // Both branches request the stock quiz; they differ only in the counter, and a saved index
        // of 0 gives 0 either way.
        if (prefs.getStockQuizQuestionSelected()!=0 ){
            stockQuizQuestionNo = prefs.getStockQuizQuestionSelected()
            getQuizQuestion("stocks")
        }else{
            stockQuizQuestionNo=0
            getQuizQuestion("stocks")
        }
        if (tradingTypeClick == 0){
            // Turns the saved unlock time into the remaining countdown length in ms. Example: a
            // saved value of now plus 25,000,000 gives 25,000,000 - 19,800,000 = 5,200,000 ms,
            // about 1 h 26 m 40 s. A result of zero or below makes CountDownTimer call onFinish as
            // soon as it starts.
            quizTimestamp = prefs.getQuizTimeStamp().minus(System.currentTimeMillis()).minus(19800000)
        }
        // Restores the saved totals so that points from later responses are added on top of them
        // rather than on top of zero.
        quizStockPoint = if (prefs.getQuizStockPoint()!=0){
            prefs.getQuizStockPoint()
        } else{
            0
        }
        quizCryptoPoint = if (prefs.getQuizCryptoPoint()!=0){
            prefs.getQuizCryptoPoint()
        }else{
            0
        }
        cardStockPoint = if (prefs.getCardStockPoint()!=0){
            prefs.getCardStockPoint()
        }else{
            0
        }
        cardCryptoPoint = if (prefs.getCardCryptoPoint()!=0){
            prefs.getCardCryptoPoint()
        }else{
            0
        }
    }

    /**
     * Every entry builds the stock view: the stock quiz and stock cards are requested, the tab
     * listeners are set, and the quiz layout follows the section flags.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header text comes from an HTML string so that one word takes a font color.
        requireView().findViewById<TextView>(R.id.tv__user_name).text = Html.fromHtml("<font color='#6C40C5'>FTL</font> Academy</a>")

        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
        if (prefs.getStockQuizQuestionSelected()!=0 ){
            stockQuizQuestionNo = prefs.getStockQuizQuestionSelected()
            getQuizQuestion("stocks")
        }else{
            stockQuizQuestionNo=0
            getQuizQuestion("stocks")
        }
        // Cards are always requested for stocks here, which matches the default tab that
        // initClickListener styles as selected.
        getQuestionCards("stocks")
        initClickListener()

        // A new fragment instance starts with both flags false, so the quiz layout shows; the
        // flags change only through onClick.
        if (!isDiscover && !isExperience){
            requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.GONE
        }

        // Same conversion as in onActivityCreated, but without the tab check; a later quiz
        // response overwrites it from the server timestamp.
        quizTimestamp = prefs.getQuizTimeStamp().minus(System.currentTimeMillis()).minus(19800000)
        quizStockPoint = if (prefs.getQuizStockPoint()!=0){
            prefs.getQuizStockPoint()
        } else{
            0
        }
        quizCryptoPoint = if (prefs.getQuizCryptoPoint()!=0){
            prefs.getQuizCryptoPoint()
        }else{
            0
        }
        cardStockPoint = if (prefs.getCardStockPoint()!=0){
            prefs.getCardStockPoint()
        }else{
            0
        }
        cardCryptoPoint = if (prefs.getCardCryptoPoint()!=0){
            prefs.getCardCryptoPoint()
        }else{
            0
        }
    }

    /**
     * Requests the quiz for one trading type on the view's lifecycle scope, so the coroutine is
     * cancelled along with the view. On a successful status with a non-empty list, it shows the
     * quiz card, draws the current question or the done state, and sets the countdown length. A
     * failed status, an ApiException or a NoInternetException only hides the spinner. It is called
     * from lifecycle callbacks, the exchange tabs and each quiz timer's onFinish.
     */
    fun getQuizQuestion(tradingType:String){
        requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz).show()

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                getDailyQuizResponse = mViewModel.getQuestion(tradingType,deviceToken) as GetDailyQuiz
                requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz)?.hide()
                // A status of false leaves the quiz card and the counters as they were.
                if (getDailyQuizResponse.status) {
                    quizList = getDailyQuizResponse.data.quiz as ArrayList<Quiz>
                    if (quizList.size != 0) {
                        requireView().findViewById<MaterialCardView>(R.id.materialview_quiz).visibility =
                            View.VISIBLE
                        // quizQuestion runs before the timestamp line below. A countdown it starts
                        // therefore uses the quizTimestamp already held, which came from prefs or
                        // an earlier response, not from this one.
                        quizQuestion(quizList)
                        /**  Timer
                         * Estimate time of the giving timestamp using current time
                         */
                        quizTimestamp = (getDailyQuizResponse.data.timestamp * 1000).minus(System.currentTimeMillis()).minus(19800000)
                        // Saved only before any tab tap. Before that point only stock quizzes are
                        // fetched, so onActivityCreated and onViewCreated read the unlock time of
                        // a stock quiz.
                        if (tradingTypeClick == 0){
                            prefs.saveQuizTimeStamp(getDailyQuizResponse.data.timestamp*1000)
                        }
                    } else {
                        // An empty quiz list hides the whole quiz card. A later non-empty list
                        // shows it again.
                        requireView().findViewById<MaterialCardView>(R.id.materialview_quiz).visibility =
                            View.GONE
                    }
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz)?.hide()
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz)?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests the card deck for one trading type and hands a non-empty list to questionCard,
     * which draws the card at queNo and sets its handlers. An empty list hides the card section.
     * Errors and a failed status only hide the shared quiz spinner.
     */
    private fun getQuestionCards(tradingType: String){
        requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz).show()

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                getDailyQuestionResponse = mViewModel.getQueCards(tradingType,deviceToken) as GetDailyQuestion
                requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz)?.hide()
                if (getDailyQuestionResponse.status) {
                    questionList = getDailyQuestionResponse.data.cards as ArrayList<QuizX>
                    if (questionList.size != 0) {
                        questionCard(questionList)
                        /**  Timer
                             * Estimate time of the giving timestamp using current time
                             */
                        val currentTime = System.currentTimeMillis()
                        // Example: a timestamp of 50,000 s with now at 10,000,000 ms gives a card
                        // countdown of 20,200,000 ms. The value is stored here and used only when
                        // the got-it handler starts mTimerCard.
                        val timestamp = getDailyQuestionResponse.data.timestamp * 1000
                        cardTimestamp = timestamp - currentTime - 19800000
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_quecard_parent).visibility =
                            View.GONE
                    }
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz)?.hide()
                }
            } catch (e: ApiException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz)?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports one answer and adds the awarded points to the matching total. The request carries
     * the user id, question id, answer flag, question type and device token. The response's
     * tradingType and points, not the current tab, decide which of the four totals grows. It runs
     * on the fragment's lifecycleScope, so it can finish after the view is gone, which is why it
     * reaches views through the nullable view.
     */
    private fun getAcademyPoints(questionId:String,answer:Boolean,questionType:String){
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.show()
        val addPointRequest = AddPointRequest()
        addPointRequest.userId = mViewModel.getUserID()
        addPointRequest.questionId = questionId
        addPointRequest.answer = answer
        addPointRequest.questionType = questionType
        addPointRequest.deviceToken = deviceToken


        lifecycleScope.launch {
            var addPointResponse: AddPointResponse? = null
            try {
                addPointResponse = mViewModel?.getAcademyPoints(addPointRequest) as AddPointResponse?

                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                // Only a non-null response with status true changes a total; any other response
                // stores nothing.
                if (addPointResponse!=null && addPointResponse?.status!!){
                    try {
                        addPointData = addPointResponse.data
                        // Example: with cardStockPoint at 30, a card response for stocks with
                        // points 10 makes the total 40, which is saved at once. A null points
                        // value throws at the !! and the catch below leaves the total as it was.
                        if (questionType=="cards"){
                            if(addPointData?.tradingType == "stocks"){
                                cardStockPoint += addPointData?.points!!.toInt()
                                prefs.saveCardStockPoint(cardStockPoint)
                            }

                            if (addPointData?.tradingType == "crypto"){
                                cardCryptoPoint += addPointData?.points!!.toInt()
                                prefs.saveCardCryptoPoint(cardCryptoPoint)
                            }

                        }
                        // questionType is "cards" from the card handlers and "quiz" from
                        // onOptionClick; any other value leaves all totals unchanged.
                        if (questionType=="quiz"){
                            if(addPointData?.tradingType == "stocks"){
                                quizStockPoint += addPointData?.points!!.toInt()
                                prefs.saveQuizStockPoint(quizStockPoint)
                            }
                            if (addPointData?.tradingType == "crypto"){
                                quizCryptoPoint += addPointData?.points!!.toInt()
                                prefs.saveQuizCryptoPoint(quizCryptoPoint)
                            }
                        }
                    }catch (e:NullPointerException){
                        e.printStackTrace()
                    }
                }
            } catch (e: ApiException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                view?.findViewById<ProgressBar>(R.id.progress_bar)?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Draws the quiz from quizList. The first item's tradingType picks the stock block or the
     * crypto block, and the matching counter picks the question. A counter equal to the list size
     * shows the done state with the saved total and starts that type's countdown; any other
     * counter shows that question with a new option adapter. An empty list throws at quizList[0]
     * and ends in the catch blocks with nothing drawn.
     */
    private fun quizQuestion(quizList: ArrayList<Quiz>) {
        try {
            if (quizList[0].tradingType == "stocks"){
                // Example: with five stock questions, a counter of 5 shows the done text and the
                // total, and a counter of 2 shows the third question.
                if (stockQuizQuestionNo == quizList.size){
                    requireView().findViewById<TextView>(R.id.tv_whooo_done).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quiz_points).visibility = View.VISIBLE

                    requireView().findViewById<RecyclerView>(R.id.rvQuestion_option).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_ftlpoints).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_quiz_points).text = quizStockPoint.toString() + " FTL Points"
                    requireView().findViewById<TextView>(R.id.tv_whooo_done).text = getString(R.string.wohooo_you_are_done)
                    requireView().findViewById<TextView>(R.id.tv_quiz_question).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quiz_crypto_timestamp).visibility = View.GONE
                }
                else{
                    requireView().findViewById<TextView>(R.id.tv_whooo_done).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_points).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvQuestion_option).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quiz_ftlpoints).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tv_whooo_done).text = getString(R.string.wohooo_you_are_done)
                    requireView().findViewById<TextView>(R.id.tv_quiz_question).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).visibility = View.GONE
                }
                // The same check again, this time to build and start the stock countdown, kept
                // apart from the visibility changes above.
                if (stockQuizQuestionNo == quizList.size){
                    try {
                    requireView().findViewById<TextView>(R.id.tv_quiz_crypto_timestamp).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).visibility = View.VISIBLE
                    // A new timer replaces the reference every time this runs, and the old timer
                    // is cancelled first. Only a timer that has been started ticks.
                    mTimerQuizStock?.cancel()
                    // Counts down quizTimestamp ms with one tick per second.
                    mTimerQuizStock = object :
                        CountDownTimer(quizTimestamp, 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            // Splits the remaining time into parts. Example: 20,200,000 ms gives
                            // 20,200 s, hour 5, remainder 2,200, minutes 36 and second 40, shown
                            // as 5h : 36m : 40s.
                            val seconds = (millisUntilFinished / 1000).toInt()
                            val hour = seconds / 3600
                            var second = seconds % 3600
                            val minutes = second / 60
                            second %= 60

                            try {
                                // Once the view is gone, view!! throws and the catch drops that
                                // tick.
                                if (view!!.findViewById<TextView>(R.id.tv_quiz_stock_timestamp) != null) {
                                        Log.d("second", "Stock " + second.toString())
                                        view!!.findViewById<TextView>(R.id.tv_quiz_stock_timestamp).text = "Next quiz unlocks in\n " + hour.toString() + "h : " + (minutes).toString() + "m : " + second.toString() + "s"
                                    }
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            }

                        }
                        // When the countdown ends, saved stock progress and stock quiz points are
                        // reset to 0 and the quiz is fetched again. The in-memory
                        // stockQuizQuestionNo is reset as well.
                        override fun onFinish() {
                            if (mTimerQuizStock != null) {
                                mTimerQuizStock?.cancel()
                            }
                            // Resets both the in-memory counter and the saved one, so a reopened
                            // screen also starts at the first question; the refetch then draws it.
                            stockQuizQuestionNo = 0
                            prefs.saveStockQuizQuestionSelected(0)
                            prefs.saveQuizStockPoint(0)
                            getQuizQuestion("stocks")
                        }
                    }

                    // If a crypto timer exists, it is stopped, the stock timer is started, and the
                    // crypto text is cleared. With no crypto timer, the stock timer starts
                    // before any tab tap or while the stock tab is selected.
                    if (mTimerQuizCrypto!=null){
                        mTimerQuizCrypto?.cancel()
                        mTimerQuizStock?.start()
                        requireView().findViewById<TextView>(R.id.tv_quiz_crypto_timestamp).text = ""
                    }else{
                        if(tradingTypeClick == 0 || tradingType == "stocks"){
                            mTimerQuizStock!!.start()
                        }
                    }

                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                }else {
                    // Draws the question at the current stock counter together with its options.
                    try {
                    requireView().findViewById<TextView>(R.id.tv_quiz_crypto_timestamp).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_quiz_question).text =
                        quizList[stockQuizQuestionNo].question
                    optionList = quizList[stockQuizQuestionNo].options
                    rightAnswer = quizList[stockQuizQuestionNo].rightAnswer

                    // A new adapter per question means the tap count that onOptionClick reads
                    // belongs to this question alone.
                    adapter = QuizOptionAdapter(this)
                    // The adapter is given the correct answer as well, while onOptionClick checks
                    // the tap against the rightAnswer and optionList held here.
                    adapter.setRightAnswer(quizList[stockQuizQuestionNo].rightAnswer)
                    adapter.setDataSet(optionList as ArrayList<String>)
                    requireView().findViewById<RecyclerView>(R.id.rvQuestion_option).layoutManager =
                        LinearLayoutManager(requireContext())
                    requireView().findViewById<RecyclerView>(R.id.rvQuestion_option).adapter = adapter

                    // Shows the points this question is worth, not the running total.
                    requireView().findViewById<TextView>(R.id.tv_quiz_ftlpoints).text =
                        quizList[stockQuizQuestionNo].points.toString() + " FTL Points"

                }catch (e:IndexOutOfBoundsException){
                    e.printStackTrace()
                }

            }
            }
        } catch (e: IndexOutOfBoundsException) {
             e.printStackTrace()
        }
        catch (e:Exception){
            e.printStackTrace()
        }

        // Runs after the stock block on every call. Both blocks test the same first item, so at
        // most one of them draws anything.
        try {
            if (quizList[0].tradingType == "crypto"){
                // The crypto done state hides the stock countdown text and leaves the crypto one
                // to the timer check below.
                if (cryptoQuizQuestionNo == quizList.size){
                    requireView().findViewById<TextView>(R.id.tv_whooo_done).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quiz_points).visibility = View.VISIBLE

                    requireView().findViewById<RecyclerView>(R.id.rvQuestion_option).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_ftlpoints).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_quiz_points).text = quizCryptoPoint.toString() + " FTL Points"
                    requireView().findViewById<TextView>(R.id.tv_whooo_done).text = getString(R.string.wohooo_you_are_done)
                    requireView().findViewById<TextView>(R.id.tv_quiz_question).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).visibility = View.GONE
                }else{
                    requireView().findViewById<TextView>(R.id.tv_whooo_done).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_points).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvQuestion_option).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quiz_ftlpoints).visibility = View.VISIBLE

                    requireView().findViewById<TextView>(R.id.tv_whooo_done).text = getString(R.string.wohooo_you_are_done)
                    requireView().findViewById<TextView>(R.id.tv_quiz_question).visibility = View.VISIBLE
                }
                if (cryptoQuizQuestionNo == quizList.size){
                    // Unlike the stock timer, the crypto countdown starts every time the done
                    // state is drawn, whatever the tab count.
                    requireView().findViewById<TextView>(R.id.tv_quiz_crypto_timestamp).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).visibility = View.GONE
                    try {
                    mTimerQuizCrypto?.cancel()
                    mTimerQuizCrypto = object :
                        CountDownTimer(quizTimestamp, 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            // Same split as the stock tick. Example: 3,725,000 ms gives 3,725 s,
                            // hour 1, remainder 125, minutes 2 and second 5.
                            val seconds = (millisUntilFinished / 1000).toInt()
                            val hour = seconds / 3600
                            var second = seconds % 3600
                            val minutes = second / 60
                            second %= 60

                            try {
                                if (view!!.findViewById<TextView>(R.id.tv_quiz_crypto_timestamp) != null) {
                                        Log.d("second", "Crypto " + second.toString())
                                        view!!.findViewById<TextView>(R.id.tv_quiz_crypto_timestamp).text = "Next quiz unlocks in\n " + hour.toString() + "h : " + (minutes).toString() + "m : " + second.toString() + "s"
                                    }
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            }

                        }
                        // Resets the crypto counter, the saved crypto progress and the saved
                        // crypto quiz points, then fetches the crypto quiz again.
                        override fun onFinish() {
                            if (mTimerQuizCrypto != null) {
                                mTimerQuizCrypto?.cancel()
                            }
                            cryptoQuizQuestionNo = 0
                            prefs.saveCryptoQuizQuestionSelected(0)
                            prefs.saveQuizCryptoPoint(0)
                            getQuizQuestion("crypto")
                        }
                    }
                    // The crypto countdown is started. If a stock timer exists, it is stopped
                    // and its text is cleared.
                    mTimerQuizCrypto!!.start()
                    if (mTimerQuizStock!=null){
                        mTimerQuizStock?.cancel()
                        requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).text = ""
                    }
                } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
            }else {
                // Draws the crypto question at cryptoQuizQuestionNo with a new adapter, just as
                // the stock branch does.
                try {
                    requireView().findViewById<TextView>(R.id.tv_quiz_crypto_timestamp).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.tv_quiz_question).text =
                        quizList[cryptoQuizQuestionNo].question
                    optionList = quizList[cryptoQuizQuestionNo].options
                    rightAnswer = quizList[cryptoQuizQuestionNo].rightAnswer

                    adapter = QuizOptionAdapter(this)
                    adapter.setRightAnswer(quizList[cryptoQuizQuestionNo].rightAnswer)
                    adapter.setDataSet(optionList as ArrayList<String>)
                    requireView().findViewById<RecyclerView>(R.id.rvQuestion_option).layoutManager =
                        LinearLayoutManager(requireContext())
                    requireView().findViewById<RecyclerView>(R.id.rvQuestion_option).adapter = adapter

                    // Shows the points this crypto question is worth.
                    requireView().findViewById<TextView>(R.id.tv_quiz_ftlpoints).text =
                        quizList[cryptoQuizQuestionNo].points.toString() + " FTL Points"

                }catch (e:IndexOutOfBoundsException){
                    e.printStackTrace()
                }

            }
            }
        } catch (e: IndexOutOfBoundsException) {
             e.printStackTrace()
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Draws the card at queNo and sets the back, skip, read-more and got-it handlers, each of
     * which captures list. It runs on every card response, and each setOnClickListener replaces
     * the earlier handler, so taps always act on the latest deck. Tab taps set queNo to 0 before
     * requesting a new deck, so drawing then starts at the first card.
     */
    private fun questionCard(list: ArrayList<QuizX>){

        requireView().findViewById<TextView>(R.id.tv_quecard_question).setText(list[queNo].question)
        requireView().findViewById<TextView>(R.id.tv_answer).setText(Html.fromHtml(list[queNo].answer))
        requireView().findViewById<TextView>(R.id.tv_ftlpoints).setText(list[queNo].points.toString()+ "  FTL Points")
        requireView().findViewById<TextView>(R.id.tv_ftlpoints).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_card_point).visibility = View.GONE
        // Both branches make the same change; any other tradingType value leaves these two views
        // as they were.
        if (tradingType == ("stocks")){
            requireView().findViewById<TextView>(R.id.tv_readmore).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_whooo_card_done).visibility = View.GONE
        }
        if (tradingType == ("crypto")){
            requireView().findViewById<TextView>(R.id.tv_readmore).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_whooo_card_done).visibility = View.GONE
        }
        if (queNo == 0) {
            requireView().findViewById<TextView>(R.id.tv_back).visibility = View.GONE
        }else if (queNo == list.size) {
            requireView().findViewById<TextView>(R.id.tv_skip).visibility = View.VISIBLE
        }
        // A deck of more than one card opened at its last index goes straight to the done layout
        // with the countdown text, while a single-card deck shows its question. Example: three
        // cards with queNo 2 show the done layout.
        if (queNo == list.size -1 && list.size>1){
            requireView().findViewById<LinearLayout>(R.id.ll_quecard_answer).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_quecard_question).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_timestamp).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_whooo_card_done).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_readmore).visibility = View.GONE
        }
        else{
            requireView().findViewById<TextView>(R.id.tv_quecard_question).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_timestamp).visibility = View.GONE
        }




        /**
         * Back Button handling
         * */

        requireView().findViewById<TextView>(R.id.tv_back).setOnClickListener {
            try {
                // Moves back only from an index between 1 and the last; at 0 the tap only hides
                // the back button. Example: three cards at index 2 go to index 1, and skip shows
                // again.
                if (queNo>0 && queNo < list.size){
                    requireView().findViewById<TextView>(R.id.tv_back).visibility = View.VISIBLE
                    queNo--
                    requireView().findViewById<TextView>(R.id.tv_quecard_question).setText(list[queNo].question)
                    requireView().findViewById<TextView>(R.id.tv_answer).setText(Html.fromHtml(list[queNo].answer))
                    requireView().findViewById<TextView>(R.id.tv_ftlpoints).setText(list[queNo].points.toString()+ " FTL Points")
                    requireView().findViewById<TextView>(R.id.tv_ftlpoints).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_card_point).visibility = View.GONE
                    if(queNo == list.size-1){
                        requireView().findViewById<TextView>(R.id.tv_quecard_question).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_timestamp).visibility = View.GONE
                    }
                    if(queNo < list.size){
                        requireView().findViewById<TextView>(R.id.tv_skip).visibility = View.VISIBLE
                    }
                }
                if (queNo==0){
                    requireView().findViewById<TextView>(R.id.tv_back).visibility = View.GONE
                }
                // Leaves the done layout: the question text and read-more come back and the
                // countdown text is hidden.
                if (requireView().findViewById<TextView>(R.id.tv_timestamp).isVisible) {
                    requireView().findViewById<TextView>(R.id.tv_quecard_question).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_timestamp).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_whooo_card_done).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_readmore).visibility = View.VISIBLE
                }
            }catch (e:IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }

        /**
         * Skip Button handling
         * */
        requireView().findViewById<TextView>(R.id.tv_skip).setOnClickListener {
            try {
                // Stops at the last index, where a tap redraws the same card. Example: three cards
                // at index 1 go to index 2, which hides skip.
                if (queNo < list.size -1){
                    queNo++
                }
                requireView().findViewById<TextView>(R.id.tv_quecard_question).setText(list[queNo].question)
                requireView().findViewById<TextView>(R.id.tv_answer).setText(Html.fromHtml(list[queNo].answer))
                requireView().findViewById<TextView>(R.id.tv_ftlpoints).setText(list[queNo].points.toString()+ " FTL Points")
                requireView().findViewById<TextView>(R.id.tv_ftlpoints).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_card_point).visibility = View.GONE
                if(queNo == list.size-1){
                    requireView().findViewById<TextView>(R.id.tv_skip).visibility = View.GONE
                }
                if(queNo > 0){
                    requireView().findViewById<TextView>(R.id.tv_back).visibility = View.VISIBLE
                }
            }catch (e:IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }

        /**
         * read more handling
         * */
        requireView().findViewById<LinearLayout>(R.id.ll_quecard_question).setOnClickListener {
            // Tapping the question area or read-more sends a points request for this card with
            // answer true and turns the card to its answer side; each tap sends a new request.
            try {
                getAcademyPoints(list[queNo]._id,true,"cards")
                requireView().findViewById<LinearLayout>(R.id.ll_quecard_question).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_quecard_answer).visibility = View.VISIBLE
            }catch (e:IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }
        requireView().findViewById<TextView>(R.id.tv_readmore).setOnClickListener {
            try {
                getAcademyPoints(list[queNo]._id,true,"cards")
                requireView().findViewById<LinearLayout>(R.id.ll_quecard_question).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_quecard_answer).visibility = View.VISIBLE
            }catch (e:IndexOutOfBoundsException){
                e.printStackTrace()
            }

        }

        /**
         * Got it button handling
         * */

        requireView().findViewById<TextView>(R.id.tv_gotit).setOnClickListener {
            try {
                // At the last card, the got-it tap shows the done layout and starts the card
                // countdown. Before that, the tap moves to the next card with its question side
                // up.
                if (queNo == list.size -1){
                    requireView().findViewById<LinearLayout>(R.id.ll_quecard_question).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_quecard_answer).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quecard_question).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_timestamp).visibility = View.VISIBLE

                    /*Card Timestamp Function :- */
                    try {
                        // mTimerCard counts down cardTimestamp, which was set by the last card
                        // response, ticking once per second.
                        mTimerCard = object : CountDownTimer(cardTimestamp, 1000) {

                            override fun onTick(millisUntilFinished: Long) {
                                val seconds = (millisUntilFinished / 1000).toInt()
                                val hour = seconds / 3600
                                var second = seconds % 3600
                                val minutes = second / 60
                                second %= 60

                                try {
                                    view!!.findViewById<TextView>(R.id.tv_timestamp).text = "Next cards unlock in\n " + hour.toString() + "h : " + (minutes).toString() + "m : " + second.toString() + "s"
                                } catch (e: NullPointerException) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onFinish() {
                                mTimerCard?.cancel()
                            }
                        }
                        mTimerCard?.cancel()
                        if(mTimerCard != null){
                            mTimerCard?.start()
                        }
                    }catch (e:NullPointerException){
                        e.printStackTrace()
                    }

                    requireView().findViewById<TextView>(R.id.tv_ftlpoints).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_card_point).visibility = View.VISIBLE
                    // Both checks can pass. When the last response was for stocks and the crypto
                    // tab is selected, the crypto total is written second and stays on screen.
                    if (addPointData?.tradingType == "stocks" || tradingType == ("stocks")){
                        requireView().findViewById<TextView>(R.id.tv_card_point).text = cardStockPoint.toString()+ " FTL Points"
                    }
                    if (addPointData?.tradingType == "crypto"|| tradingType == ("crypto")){
                        requireView().findViewById<TextView>(R.id.tv_card_point).text = cardCryptoPoint.toString()+ " FTL Points"
                    }
                    requireView().findViewById<TextView>(R.id.tv_whooo_card_done).setText("Wohooo! you are done for today")
                    requireView().findViewById<TextView>(R.id.tv_whooo_card_done).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_readmore).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_skip).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_back).visibility = View.VISIBLE
                }else{
                    // Advances one card and shows its question side; the index can reach at most
                    // the last card, since the branch above handles that index.
                    queNo++
                    requireView().findViewById<LinearLayout>(R.id.ll_quecard_question).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.ll_quecard_answer).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_quecard_question).setText(list[queNo].question)
                    requireView().findViewById<TextView>(R.id.tv_answer).setText(Html.fromHtml(list[queNo].answer))
                    requireView().findViewById<TextView>(R.id.tv_ftlpoints).setText(list[queNo].points.toString()+ " FTL Points")
                    requireView().findViewById<TextView>(R.id.tv_ftlpoints).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_card_point).visibility = View.GONE
                }
            }catch (e:IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }
    }

    /**
     * Styles the stock tab as selected, matching the stock requests made in onViewCreated, and
     * routes taps on the three section tabs and the two exchange tabs to onClick.
     */
    private fun initClickListener() {

        //Default Stocks
        requireView().findViewById<TextView>(R.id.tv_exchange_stock).background = ContextCompat.getDrawable(mContext,R.drawable.round_background_all_corners_radius_16_black)
        requireView().findViewById<TextView>(R.id.tv_exchange_stock).setTextColor(ContextCompat.getColor(mContext,R.color.white_FFFFFF))

        requireView().findViewById<TextView>(R.id.tv_exchange_crypto).background = ContextCompat.getDrawable(mContext,R.drawable.round_background_all_corners_radius_16_white)
        requireView().findViewById<TextView>(R.id.tv_exchange_crypto).setTextColor(ContextCompat.getColor(mContext,R.color.black_000000))

        /**
         * Discover, Learn & Experiences
         * */
        requireView().findViewById<LinearLayout>(R.id.ll_discover).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_learn).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_experiences).setOnClickListener(this)

        /**
         * Exchange
         * */
        requireView().findViewById<TextView>(R.id.tv_exchange_stock).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_exchange_crypto).setOnClickListener(this)
    }

    /**
     * Section taps switch between the quiz and the coming-soon text and move the indicator and
     * text style. Exchange taps switch tradingType, reload that quiz counter from prefs and
     * request that type's quiz and cards.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_discover -> {
                // Discover hides the quiz and shows the coming-soon text; setSelectedView and
                // setTextViewAppearance highlight their first argument.
                isDiscover = true
                requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_coming_soon).visibility = View.VISIBLE


                val viewDiscover = requireView().findViewById<View>(R.id.view_discover_indicator)
                val viewLearn = requireView().findViewById<View>(R.id.view_learn_indicator)
                val viewExperiences = requireView().findViewById<View>(R.id.view_experiences_indicator)
                setSelectedView(viewDiscover,viewLearn,viewExperiences)

                val textViewDiscover = requireView().findViewById<TextView>(R.id.tv_discover)
                val textViewExperiences = requireView().findViewById<TextView>(R.id.tv_experiences)
                val textViewLearn = requireView().findViewById<TextView>(R.id.tv_learn)
                setTextViewAppearance(textViewDiscover,textViewLearn,textViewExperiences)
            }

            R.id.ll_experiences ->{
                isExperience = true
                requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_coming_soon).visibility = View.VISIBLE


                val viewExperiences = requireView().findViewById<View>(R.id.view_experiences_indicator)
                val viewLearn = requireView().findViewById<View>(R.id.view_learn_indicator)
                val viewDiscover = requireView().findViewById<View>(R.id.view_discover_indicator)
                setSelectedView(viewExperiences,viewLearn,viewDiscover)

                // The local names don't match the views they hold: tv_experiences is passed first,
                // so Experiences gets the selected style.
                val textViewDiscover = requireView().findViewById<TextView>(R.id.tv_experiences)
                val textViewExperiences = requireView().findViewById<TextView>(R.id.tv_discover)
                val textViewLearn = requireView().findViewById<TextView>(R.id.tv_learn)
                setTextViewAppearance(textViewDiscover,textViewLearn,textViewExperiences)
            }

            R.id.ll_learn -> {
                isDiscover = false
                isExperience = false
                requireView().findViewById<TextView>(R.id.tv_coming_soon).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.VISIBLE

                // Here too the first argument holds the Learn views, so Learn is highlighted.
                val viewDiscover = requireView().findViewById<View>(R.id.view_learn_indicator)
                val viewLearn = requireView().findViewById<View>(R.id.view_discover_indicator)
                val viewExperiences = requireView().findViewById<View>(R.id.view_experiences_indicator)
                setSelectedView(viewDiscover, viewLearn, viewExperiences)

                val textViewDiscover = requireView().findViewById<TextView>(R.id.tv_learn)
                val textViewExperiences = requireView().findViewById<TextView>(R.id.tv_discover)
                val textViewLearn = requireView().findViewById<TextView>(R.id.tv_experiences)
                setTextViewAppearance(textViewDiscover,textViewLearn,textViewExperiences)


            }
            R.id.tv_exchange_stock ->{
                // Reset so the stock deck starts at its first card.
                queNo =0
                // Any tab tap turns off the saving of the quiz unlock time. After it, the stock
                // timer starts only while the stock tab is selected.
                tradingTypeClick++

                tradingType = "stocks"
                if (!isDiscover && !isExperience){
                    requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.GONE
                }
                // The saved index decides where the stock quiz resumes; both branches request it.
                if (prefs.getStockQuizQuestionSelected()!=0 ){
                    stockQuizQuestionNo = prefs.getStockQuizQuestionSelected()
                    getQuizQuestion("stocks")
                }else{
                    stockQuizQuestionNo=0
                    getQuizQuestion("stocks")
                }
                // Skip is shown again, since the last card of a previous deck may have hidden it.
                requireView().findViewById<TextView>(R.id.tv_skip).visibility = View.VISIBLE


                val viewSelected = requireView().findViewById<TextView>(R.id.tv_exchange_stock)
                val viewUnselected= requireView().findViewById<TextView>(R.id.tv_exchange_crypto)
                setTextViewBackground(viewSelected,viewUnselected)

                getQuestionCards("stocks")
            }
            R.id.tv_exchange_crypto ->{
                tradingTypeClick++
                queNo= 0
                tradingType = "crypto"
                if (!isDiscover && !isExperience){
                    requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<LinearLayout>(R.id.ll_quiz).visibility = View.GONE
                }
                // Crypto progress is read from prefs only here, so cryptoQuizQuestionNo stays 0
                // until the crypto tab is tapped.
                if (prefs.getCryptoQuizQuestionSelected()!=0 ){
                    cryptoQuizQuestionNo = prefs.getCryptoQuizQuestionSelected()
                    getQuizQuestion("crypto")
                }else{
                    cryptoQuizQuestionNo=0
                    getQuizQuestion("crypto")
                }
                requireView().findViewById<TextView>(R.id.tv_skip).visibility = View.VISIBLE

                val viewSelected = requireView().findViewById<TextView>(R.id.tv_exchange_crypto)
                val viewUnselected= requireView().findViewById<TextView>(R.id.tv_exchange_stock)
                setTextViewBackground(viewSelected,viewUnselected)
                // The spinner is shown before the card request, which also shows it itself.
                requireView().findViewById<ProgressBar>(R.id.progress_bar_quiz).show()
                getQuestionCards("crypto")
            }

        }
    }

    //Function for Discover, Learn and Experiences check mark
    private fun setSelectedView(viewIndicator1: View, viewIndicator2: View, viewIndicator3: View) {
        // The first indicator shows. The other two become INVISIBLE, so they keep their space in
        // the layout.
        viewIndicator1.visibility = View.VISIBLE
        viewIndicator2.visibility = View.INVISIBLE
        viewIndicator3.visibility = View.INVISIBLE
    }

    //Function for Discover, Learn and Experiences appearance
    private fun setTextViewAppearance(
        view1: TextView,
        view2: TextView,
        view3: TextView
    ) {
        // The first view takes the weight-500 style and the darker color as the selected section;
        // the other two take the lighter pair.
        view1.setTextAppearance(R.style.textViewStyle_pp_500_10sp_15_3)
        view1.setTextColor(ContextCompat.getColor(mContext,R.color.black_1A1A1A))

        view2.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        view2.setTextColor(ContextCompat.getColor(mContext,R.color.black_50_000000))

        view3.setTextAppearance(R.style.textViewStyle_pp_400_10sp_15_3)
        view3.setTextColor(ContextCompat.getColor(mContext,R.color.black_50_000000))
    }

    //Function for Exchange  appearance
    private fun setTextViewBackground(
        viewSelected: TextView,
        viewUnselected: TextView
    ) {
        // The selected tab gets the dark rounded background with white text, and the other gets
        // the light background with black text.
        viewSelected.background = ContextCompat.getDrawable(mContext,R.drawable.round_background_all_corners_radius_16_black)
        viewSelected.setTextColor(ContextCompat.getColor(mContext,R.color.white_FFFFFF))

        viewUnselected.background = ContextCompat.getDrawable(mContext,R.drawable.round_background_all_corners_radius_16_white)
        viewUnselected.setTextColor(ContextCompat.getColor(mContext,R.color.black_000000))
    }

    /**
     * Handles a tap on an option. Only the first tap on each adapter moves the question counter
     * forward, and that tap is saved to prefs. A matching option earns points only when it is the
     * first tap on that adapter. The next question appears after 2000 ms.
     */
    override fun onOptionClick(option: String) {
        // The selected tab, not the type of quizList, decides which counter moves. Example: with
        // options A, B, C, right answer B and a first tap on B, both indexes are 1, so a points
        // request goes out. The stock counter then goes from 2 to 3 and is saved, and 2000 ms
        // later quizQuestion draws the fourth question or the done state. A second tap on the same
        // adapter only changes the selected position.
        if (tradingType == "stocks"){
            val correctAnswerIndex = optionList.indexOf(rightAnswer)
            val selectedIndex = optionList.indexOf(option)
            adapter.setSelectedPosition(selectedIndex)
            adapter.count = adapter.count.plus(1)
            if (selectedIndex == correctAnswerIndex && adapter.count == 1) {
                isQuizAnswerCorrect = true
                getAcademyPoints(quizList[stockQuizQuestionNo]._id,isQuizAnswerCorrect,"quiz")
            }
            if (adapter.count == 1) {
                if(stockQuizQuestionNo <= quizList.size){
                    stockQuizQuestionNo++
                    Log.d("stockQuizQuestionNo",stockQuizQuestionNo.toString())
                }
                prefs.saveStockQuizQuestionSelected(stockQuizQuestionNo)
                // Launched on the fragment's lifecycleScope. If the view is gone when the delay
                // ends, requireView inside quizQuestion throws and quizQuestion's own catch blocks
                // handle it.
                lifecycleScope.launch {
                    try {
                        delay(2000)
                        quizQuestion(quizList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        else if(tradingType == "crypto"){
            val correctAnswerIndex = optionList.indexOf(rightAnswer)
            val selectedIndex = optionList.indexOf(option)
            adapter.setSelectedPosition(selectedIndex)
            adapter.count = adapter.count.plus(1)
            if (selectedIndex == correctAnswerIndex && adapter.count == 1) {
                isQuizAnswerCorrect = true
                getAcademyPoints(quizList[cryptoQuizQuestionNo]._id,isQuizAnswerCorrect,"quiz")
            }
            if (adapter.count == 1) {
                // Stops at quizList.size, the value that shows the crypto done state.
                if (cryptoQuizQuestionNo < quizList.size){
                    cryptoQuizQuestionNo++
                }
                prefs.saveCryptoQuizQuestionSelected(cryptoQuizQuestionNo)
                lifecycleScope.launch {
                    try {
                        delay(2000)
                        quizQuestion(quizList)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the quiz countdowns before the view goes away, so their ticks stop writing to it.
        mTimerQuizStock?.cancel()
        mTimerQuizCrypto?.cancel()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Blanks the countdown texts while the screen is stopped; a running timer writes them
        // again on its next tick.
        requireView().findViewById<TextView>(R.id.tv_quiz_stock_timestamp).setText("")
        requireView().findViewById<TextView>(R.id.tv_quiz_crypto_timestamp).setText("")
    }
}
