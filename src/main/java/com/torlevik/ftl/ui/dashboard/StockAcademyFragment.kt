/*
 * Drives a daily stock academy screen with two sections: a deck of question cards whose answers
 * can be revealed, and a multiple-choice quiz. When the view is created, two coroutines load each
 * section through TradeViewModel, keyed by the device's ANDROID_ID. Their lists are kept in fields
 * and drawn by questionCard and quizQuestion. Revealing a card or answering a quiz question
 * correctly posts through getAcademyPoints, and the points returned are added to counters saved in
 * PreferenceProvider, along with the quiz position and unlock time, so progress survives the
 * fragment being recreated. When a section is finished, a CountDownTimer counts down to its next
 * unlock, then resets that section's state and reloads it; both timers are cancelled in
 * onDestroyView.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.torlevik.ftl.R
import com.torlevik.ftl.data.network.responses.academy.AddPointRequest
import com.torlevik.ftl.data.network.responses.academy.DataPoint
import com.torlevik.ftl.data.network.responses.academy.GetDailyQuestion
import com.torlevik.ftl.data.network.responses.academy.GetDailyQuiz
import com.torlevik.ftl.data.network.responses.academy.Quiz
import com.torlevik.ftl.data.network.responses.academy.QuizX
import com.torlevik.ftl.data.network.testApi.QuizOptionAdapter
import com.torlevik.ftl.data.preferences.PreferenceProvider
import com.torlevik.ftl.databinding.FragmentStockAcademyBinding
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
 * Implements QuizOptionAdapter.Callback so the option list built in quizQuestion reports taps back
 * through onOptionClick.
 */
class StockAcademyFragment : Fragment(), KodeinAware, QuizOptionAdapter.Callback {
    /**
     * Runs before onViewCreated, so deviceToken is set before any of the three network calls below
     * read it; every request sends it as the device identifier.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
         deviceToken = Settings.Secure.getString(requireContext().contentResolver,
            Settings.Secure.ANDROID_ID)
    }

    override val kodein by kodein()
    /**
     * Injected by Kodein and used only to build mViewModel in onViewCreated.
     */
    private val factory: TradeViewModelFactory by instance()
    /**
     * Assigned in onViewCreated before either loader starts; every network call and the user id in
     * point requests go through it.
     */
    private lateinit var mViewModel: TradeViewModel
    private lateinit var adapter: QuizOptionAdapter

    /**
     * Latest quiz response, written inside the getQuizQuestion coroutine.
     */
    private lateinit var getDailyQuizResponse: GetDailyQuiz

    /**
     * Today's quiz questions; onOptionClick indexes it with stockQuizQuestionNo, which is safe
     * because options can only be tapped after quizQuestion has drawn a question from this list.
     */
    private lateinit var quizList: ArrayList<Quiz>
    /**
     * Today's cards; questionCard's click handlers keep their own reference to the list they were
     * given, not this field.
     */
    private lateinit var questionList: ArrayList<QuizX>
    private lateinit var getDailyQuestionResponse : GetDailyQuestion
    private var mContext: Context? = null
    /**
     * Index of the current quiz question in quizList; a value equal to quizList.size means every
     * question is answered and the done state is shown. It is restored from preferences and saved
     * after each answer.
     */
    private var stockQuizQuestionNo = 0
    /**
     * Running totals of points returned for cards and for the quiz with trading type "stocks",
     * saved to preferences whenever they change and zeroed when their countdown finishes.
     */
    private var cardStockPoint=0
    private var quizStockPoint=0
    /**
     * Index of the card on screen; shared by every handler questionCard installs, not persisted,
     * and reset to 0 when the card countdown finishes.
     */
    private var queNo = 0
    /**
     * Milliseconds left on the quiz countdown; a notNull delegate throws if read before first
     * assignment, so onViewCreated fills it from the saved unlock time before any quiz can finish.
     */
    private var quizTimestamp by Delegates.notNull<Long>()
    /**
     * Milliseconds left on the card countdown; assigned only after a non-empty card load and read
     * only when the last card's "got it" starts the timer.
     */
    private var cardTimestamp by Delegates.notNull<Long>()
    /**
     * Data of the last successful points response; its tradingType decides whether returned points
     * are counted and how the cards' done label is filled.
     */
    private var addPointData: DataPoint? = null
    private lateinit var deviceToken: String

    internal val prefs: PreferenceProvider by instance()
    internal var mTimerCard: CountDownTimer? = null
    private var mTimerQuizStock: CountDownTimer? = null
    /**
     * Fixed to "stocks"; used only as the fallback test when filling the card total label.
     */
    private var tradingType = "stocks"

    /**
     * Options and correct answer of the quiz question on screen; onOptionClick compares positions
     * in optionList to judge a tap.
     */
    private lateinit var optionList: List<String>
    private var isQuizAnswerCorrect = false
    private lateinit var rightAnswer: String

    /**
     * Inflates through data binding only to attach the lifecycle owner; all later view access goes
     * through requireView().findViewById.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentStockAcademyBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_stock_academy, container, false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Both timers touch views in onTick and start reloads in onFinish, so they are stopped before
     * the view they use goes away.
     */
    override fun onDestroyView() {
        mTimerQuizStock?.cancel()
        mTimerCard?.cancel()
        super.onDestroyView()
    }

    /**
     * The view model must exist before the loaders start. The loads run as coroutines, so the
     * preference reads below finish before any result arrives and give quizQuestion restored
     * progress to work with.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this, factory)[TradeViewModel::class.java]
        getQuestionCards()
        getQuizQuestion()
        val currentTimeMillis = System.currentTimeMillis()
        // Turns the saved absolute unlock time into time left, minus a fixed 19800000 ms offset
        // also used by the loaders; e.g. saved = now + 30,000,000 gives 30,000,000 − 19,800,000 =
        // 10,200,000 ms.
        quizTimestamp = prefs.getQuizTimeStamp().minus(currentTimeMillis).minus(19800000)
        // Both branches give the stored value, so these three lines just restore saved quiz
        // position and point totals (0 when nothing was saved).
        stockQuizQuestionNo = if (prefs.getStockQuizQuestionSelected()!=0) prefs.getStockQuizQuestionSelected() else 0
        quizStockPoint = if (prefs.getQuizStockPoint()!=0) prefs.getQuizStockPoint() else 0
        cardStockPoint = if (prefs.getCardStockPoint()!=0) prefs.getCardStockPoint() else 0
    }

    /**
     * Shows the progress bar and loads today's "stocks" quiz in a coroutine tied to the view
     * lifecycle. A non-empty list is drawn and the countdown refreshed; an empty list hides the
     * quiz card. A false status, ApiException or NoInternetException only hides the progress bar;
     * other exceptions are not caught here.
     */
    private fun getQuizQuestion() {
        val progressBar : ProgressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.show()
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                getDailyQuizResponse =
                    mViewModel.getQuestion("stocks", deviceToken)
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                if (getDailyQuizResponse.status) {
                    // The cast assumes the response list is an ArrayList; quizQuestion and the
                    // adapter both take ArrayList.
                    quizList = getDailyQuizResponse.data.quiz as ArrayList<Quiz>
                    if (quizList.size != 0) {
                        // quizQuestion runs before quizTimestamp is refreshed below, so if the
                        // quiz is already finished its countdown starts from the value restored in
                        // onViewCreated.
                        quizQuestion(quizList)
                        val currentTimeMillis = System.currentTimeMillis()
                        // The server timestamp is in seconds; e.g. 1,700,050,000 s →
                        // 1,700,050,000,000 ms; with now at 1,700,000,000,000 that is 50,000,000 −
                        // 19,800,000 = 30,200,000 ms left.
                        quizTimestamp = (getDailyQuizResponse.data.timestamp*1000)
                            .minus(currentTimeMillis).minus(19800000)
                        // Saves the absolute millisecond time, not the remainder, so onViewCreated
                        // can work out time left on a later visit.
                        prefs.saveQuizTimeStamp(getDailyQuizResponse.data.timestamp*1000)
                    } else {
                        val cardView: MaterialCardView =
                            requireView().findViewById<View>(R.id.materialview_quiz) as MaterialCardView
                        cardView.visibility = View.GONE //when no more question
                    }
                } else {
                    val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                    progressBar?.hide()
                }

            } catch (e: ApiException) {
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                e.printStackTrace()
            }
        }
    }

     /**
      * Same load pattern as getQuizQuestion for today's "stocks" cards: a non-empty list is drawn
      * by questionCard and cardTimestamp is set, an empty list hides the whole card section, and
      * failures only hide the progress bar.
      */
     internal fun getQuestionCards() {
        val progressBar : ProgressBar = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.show()

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                getDailyQuestionResponse =
                    mViewModel.getQueCards("stocks", deviceToken)
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                if (getDailyQuestionResponse.status) {
                    questionList = getDailyQuestionResponse.data.cards as ArrayList<QuizX>
                    if (questionList.size != 0) {
                        questionCard(questionList)
                        val currentTimeMillis = System.currentTimeMillis()
                        // Same conversion as the quiz timer: seconds × 1000, minus now, minus the
                        // fixed offset. Unlike the quiz value, it is not saved to preferences.
                        cardTimestamp = getDailyQuestionResponse.data.timestamp
                            .times(1000)
                            .minus(currentTimeMillis)
                            .minus(19800000)
                    } else {
                        val linearLayout: LinearLayout =
                            requireView().findViewById<View>(R.id.ll_quecard_parent) as LinearLayout
                        linearLayout.visibility = View.GONE // when no more question
                    }
                } else {
                    val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                    progressBar?.hide()
                }
            } catch (e: ApiException) {
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                e.printStackTrace()
            }
        }

    }


    /**
     * Posts that a card or quiz question was answered, with the user id, device token and type
     * ("cards" or "quiz"). It runs in the fragment's lifecycleScope, not the view's. Points in a
     * successful response are added only when the response's tradingType is "stocks", to the
     * counter matching questionType.
     */
    private fun getAcademyPoints(questionId: String, answer: Boolean,questionType : String) {
        val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
        progressBar?.show()
        val addPointRequest = AddPointRequest()
        addPointRequest.userId = mViewModel.userID
        addPointRequest.questionId = questionId
        addPointRequest.answer = answer
        addPointRequest.questionType = questionType
        addPointRequest.deviceToken = deviceToken
        lifecycleScope.launch {
            try {
                val addPointResponse = mViewModel.getAcademyPoints(addPointRequest)
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                // A null response or false status leaves both counters and addPointData as they
                // were; the progress bar is already hidden.
                if (addPointResponse != null) {
                            if (addPointResponse.status) {
                                try {
                                                addPointData = addPointResponse.data
                                        if (questionType.equals("cards")) {
                                            if(addPointData?.tradingType.equals("stocks")){
                                                // E.g. cardStockPoint 20 and a response worth 5
                                                // points gives 25, which is saved at once so a
                                                // recreated fragment restores it.
                                                cardStockPoint += addPointData?.points!!.toInt()
                                                prefs.saveCardStockPoint(cardStockPoint)
                                            }
                                        }
                                        if (questionType.equals("quiz")) {
                                                if(addPointData?.tradingType.equals("stocks")){
                                                    quizStockPoint+=addPointData?.points!!.toInt()
                                                    prefs.saveQuizStockPoint(quizStockPoint)
                                                }
                                        }
                                                } catch (e: NullPointerException) {
                                             e.printStackTrace()
                                          }
                            }
                }
            }  catch (e: ApiException) {
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException) {
                val progressBar : ProgressBar? = requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Draws the quiz from stockQuizQuestionNo. If it equals the list size, the done state shows
     * quizStockPoint and a countdown. Otherwise it shows the question at that index with a fresh
     * option adapter. Any exception in the whole body is only logged.
     */
    private fun quizQuestion(quizList: ArrayList<Quiz>) {
        try {

                if (stockQuizQuestionNo == quizList.size) {
                            val tvWhoooDone: TextView = requireView().findViewById(R.id.tv_whooo_done)
                                tvWhoooDone.visibility = View.VISIBLE
                            val tvQuizPoints: TextView = requireView().findViewById(R.id.tv_quiz_points)
                            tvQuizPoints.visibility = View.VISIBLE
                            val recyclerView: RecyclerView = requireView().findViewById(R.id.rvQuestion_option)
                            recyclerView.visibility = View.GONE
                            val tvFtlPoints: TextView = requireView().findViewById(R.id.tv_quiz_ftlpoints)
                            tvFtlPoints.visibility = View.GONE
                            tvQuizPoints.text = quizStockPoint.toString() + " FTL Points"
                            tvWhoooDone.text = getString(R.string.wohooo_you_are_done)
                            val tvQuizQuestion: TextView = requireView().findViewById(R.id.tv_quiz_question)
                            tvQuizQuestion.visibility = View.GONE
                            val tvQuizTimestamp: TextView = requireView().findViewById(R.id.tv_quiz_stock_timestamp)
                            tvQuizTimestamp.visibility = View.VISIBLE
                } else {
                    val tvWhoooDone: TextView = requireView().findViewById(R.id.tv_whooo_done)
                    tvWhoooDone.visibility = View.GONE
                    val tvQuizPoints: TextView = requireView().findViewById(R.id.tv_quiz_points)
                    tvQuizPoints.visibility = View.GONE
                    val recyclerView: RecyclerView = requireView().findViewById(R.id.rvQuestion_option)
                    recyclerView.visibility = View.VISIBLE
                    val tvFtlPoints: TextView = requireView().findViewById(R.id.tv_quiz_ftlpoints)
                    tvFtlPoints.visibility = View.VISIBLE
                    tvWhoooDone.text = getString(R.string.wohooo_you_are_done)
                    val tvQuizQuestion: TextView = requireView().findViewById(R.id.tv_quiz_question)
                    tvQuizQuestion.visibility = View.VISIBLE
                    val tvQuizTimestamp: TextView = requireView().findViewById(R.id.tv_quiz_stock_timestamp)
                    tvQuizTimestamp.visibility = View.GONE
                }
                // Cancels any previous quiz timer before making a new one, so only one countdown
                // updates the label.
                if (stockQuizQuestionNo == quizList.size) {
                    try {
                        val tvQuizStockTimestamp: TextView = requireView().findViewById(R.id.tv_quiz_stock_timestamp)
                            tvQuizStockTimestamp.visibility = View.VISIBLE
                        mTimerQuizStock?.cancel()
                        mTimerQuizStock = object : CountDownTimer(quizTimestamp, 1000) {
                            override fun onTick(l: Long) {
                                // Splits the remaining time into h/m/s; e.g. l = 30,200,000 →
                                // 30,200 s → 8 h, 1,400 s left → 23 m, 20 s → "8h : 23m : 20s".
                                val second = (l / 1000).toInt()
                                val hours = second / 3600
                                val secondsLeft = second - hours * 3600
                                val minutes = secondsLeft / 60
                                val seconds = secondsLeft - minutes * 60
                                try {
                                    // view!! throws when the fragment has no view; the catch below
                                    // absorbs it so a late tick does nothing.
                                    val tvQuizStockTimestamp :TextView?= view!!.findViewById(R.id.tv_quiz_stock_timestamp)
                                     if(tvQuizStockTimestamp!=null){
                                         Log.d("second", "Stock $seconds")
                                         tvQuizStockTimestamp.text = "Next quiz unlocks in\n "+hours + "h"+" : " + minutes + "m"+" : " + seconds + "s"
                                         }
                                }catch (e :NullPointerException){
                                     e.printStackTrace()
                                }
                                }
                            // When the unlock time passes, clears the saved quiz position and
                            // points, zeroes both fields and reloads, so the new list is drawn
                            // from its first question.
                            override fun onFinish() {
                                if (mTimerQuizStock != null) {
                                    mTimerQuizStock!!.cancel()
                                }
                                prefs.saveStockQuizQuestionSelected(0)
                                prefs.saveQuizStockPoint(0)
                                stockQuizQuestionNo = 0
                                quizStockPoint = 0
                                getQuizQuestion()
                            }
                        }
                        mTimerQuizStock!!.cancel()
                        mTimerQuizStock!!.start()
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                } else {
                    val tvQuizStockTimestamp: TextView = requireView().findViewById(R.id.tv_quiz_stock_timestamp)
                        tvQuizStockTimestamp.visibility = View.GONE
                    val tvWhooooIsee: TextView = requireView().findViewById(R.id.tv_quiz_question)
                        tvWhooooIsee.text = quizList[stockQuizQuestionNo].question
                    optionList = quizList[stockQuizQuestionNo].options
                    rightAnswer = quizList[stockQuizQuestionNo].rightAnswer
                    // A new adapter per question restarts its tap count at its initial value,
                    // which onOptionClick's first-tap test relies on.
                    adapter = QuizOptionAdapter(this)
                    adapter.setRightAnswer(quizList[stockQuizQuestionNo].rightAnswer)
                    adapter.setDataSet(optionList as ArrayList<String>)
                    val recyclerView: RecyclerView = requireView().findViewById(R.id.rvQuestion_option)
                    recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    val rvQuestionOption: RecyclerView = requireView().findViewById(R.id.rvQuestion_option)
                    rvQuestionOption.adapter = adapter
                    val tvFtlPoints: TextView = requireView().findViewById(R.id.tv_quiz_ftlpoints)
                    tvFtlPoints.text = quizList[stockQuizQuestionNo].points.toString() + " FTL Points"
                }
            }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the tapped option and raises the adapter's tap count. The correctness check runs
     * before the count test, on every tap: a tapped option at the same position as rightAnswer
     * posts a quiz answer for the current question. Only when the count is 1 does the quiz move
     * forward.
     */
    override fun onOptionClick(option: String) {

        val indexOfAnswer: Int
        val indexOfSelect: Int

        indexOfAnswer = optionList.indexOf(rightAnswer)
        indexOfSelect = optionList.indexOf(option)

        adapter.setSelectedPosition(indexOfSelect)
        adapter.count = adapter.count + 1

        //calculate coins
        if (indexOfSelect == indexOfAnswer) {
                isQuizAnswerCorrect = true
                getAcademyPoints(
                    quizList[stockQuizQuestionNo]._id,
                    isQuizAnswerCorrect,
                    "quiz"
                )
        }

        if (adapter.count == 1) {
            // The move to the next question happens inside the Log.d argument
            // (++stockQuizQuestionNo), so removing this log line would stop the quiz from
            // advancing.
            if (stockQuizQuestionNo <= quizList.size) {
                Log.d("stockQuizQuestionNo", (++stockQuizQuestionNo).toString())
            }
            // Saved before the redraw so that leaving during the delay still resumes at the next
            // question.
            prefs.saveStockQuizQuestionSelected(stockQuizQuestionNo)
                // Waits 2 s so the marked answer stays visible before quizQuestion draws the next
                // question or, once the index reaches the list size, the done state and countdown.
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

    /**
     * Draws the card at queNo and installs handlers for back, skip, reveal (question area or
     * read-more) and got-it. All of them capture this list and read or change the shared queNo, so
     * each handler redraws question text, HTML answer and points for the new index itself.
     */
    private fun questionCard(list: ArrayList<QuizX>) {

        val tvQuestion :TextView = requireView().findViewById(R.id.tv_quecard_question)
        tvQuestion.text = list[queNo].question
        val tvAnswer :TextView = requireView().findViewById(R.id.tv_answer)
        tvAnswer.text = Html.fromHtml(list[queNo].answer)
        val tvPoints:TextView = requireView().findViewById(R.id.tv_ftlpoints)
        tvPoints.text = list[queNo].points.toString() + "  FTL Points"
        val tvFtlPoints:TextView = requireView().findViewById(R.id.tv_ftlpoints)
        tvFtlPoints.visibility = View.VISIBLE
        val tvCardPoints:TextView = requireView().findViewById(R.id.tv_card_point)
        tvCardPoints.visibility = View.GONE
        if (queNo == 0) {
            val tvBack:TextView = requireView().findViewById(R.id.tv_back)
            tvBack.visibility = View.GONE
        } else if (queNo == list.size) {
            val tvSkip:TextView = requireView().findViewById(R.id.tv_skip)
            tvSkip.visibility = View.VISIBLE
        }
        // Opening on the last card of a deck of two or more (e.g. queNo 2 of 3) shows the finished
        // layout: answer panel, question and read-more hidden, timer label and done text shown. A
        // one-card deck never takes this branch.
        if (queNo == list.size - 1 && list.size > 1) {
            val linearLayout: LinearLayout = requireView().findViewById(R.id.ll_quecard_answer)
            linearLayout.visibility = View.GONE
            val tvQuecardQuestion:TextView = requireView().findViewById(R.id.tv_quecard_question)
            tvQuecardQuestion.visibility = View.GONE
            val tvTiltestamp:TextView = requireView().findViewById(R.id.tv_timestamp)
            tvTiltestamp.visibility = View.VISIBLE
            val tvWhoooCardDone:TextView = requireView().findViewById(R.id.tv_whooo_card_done)
            tvWhoooCardDone.visibility = View.VISIBLE
            val tvReadMore:TextView = requireView().findViewById(R.id.tv_readmore)
            tvReadMore.visibility = View.GONE
        } else {
            val tvquestion:TextView = requireView().findViewById(R.id.tv_quecard_question)
            tvquestion.visibility = View.VISIBLE
        }
        val tvback :TextView = requireView().findViewById(R.id.tv_back)
        // Steps back one card when 0 < queNo < list.size, redraws it and shows skip again. The
        // checks after that tidy the layout for the new index. If the done layout was showing
        // (timer label visible), it brings back the question and read-more and hides the done
        // text.
        tvback.setOnClickListener {
                try {
                    if (queNo > 0 && queNo < list.size) {
                        val tvBacK:TextView = requireView().findViewById(R.id.tv_back)
                        tvBacK.visibility = View.VISIBLE
                        queNo--
                        val tvQuestion:TextView = requireView().findViewById(R.id.tv_quecard_question)
                        tvQuestion.text = list[queNo].question
                        val tvAnswer:TextView = requireView().findViewById(R.id.tv_answer)
                        tvAnswer.text = Html.fromHtml(list[queNo].answer)
                        val tvPoints:TextView = requireView().findViewById(R.id.tv_ftlpoints)
                        tvPoints.text = list[queNo].points.toString() + " FTL Points"
                        val tvFtlPoints:TextView = requireView().findViewById(R.id.tv_ftlpoints)
                        tvFtlPoints.visibility = View.VISIBLE
                        val tvCardPoint:TextView = requireView().findViewById(R.id.tv_card_point)
                        tvCardPoint.visibility = View.GONE
                        if (queNo == list.size - 1) {
                            val tvQuecardQuestion:TextView = requireView().findViewById(R.id.tv_quecard_question)
                            tvQuecardQuestion.visibility = View.VISIBLE
                        }
                        if (queNo < list.size) {
                            val tvSkip:TextView = requireView().findViewById(R.id.tv_skip)
                            tvSkip.visibility = View.VISIBLE
                        }
                    }
                    if (queNo == list.size - 1) {
                        val tvQuestion:TextView = requireView().findViewById(R.id.tv_quecard_question)
                        tvQuestion.visibility = View.VISIBLE
                        val tvTimestamp:TextView = requireView().findViewById(R.id.tv_timestamp)
                        tvTimestamp.visibility = View.GONE
                    }
                    if (queNo == 0) {
                        val tvback:TextView = requireView().findViewById(R.id.tv_back)
                        tvback.visibility = View.GONE
                    }
                    val tvTimestamp:TextView = requireView().findViewById(R.id.tv_timestamp)
                    @Suppress("NAME_SHADOWING") val isTimerVisible = tvTimestamp.visibility == View.VISIBLE
                    if (isTimerVisible) {
                        val tvQuestion:TextView = requireView().findViewById(R.id.tv_quecard_question)
                        tvQuestion.visibility = View.VISIBLE
                        val tvWhoooCardDone:TextView = requireView().findViewById(R.id.tv_whooo_card_done)
                        tvWhoooCardDone.visibility = View.GONE
                        val tvReadMore:TextView = requireView().findViewById(R.id.tv_readmore)
                        tvReadMore.visibility = View.VISIBLE
                    }
                }catch (e :IndexOutOfBoundsException){
                      e.printStackTrace()
                }

        }
        val tvSkip :TextView = requireView().findViewById(R.id.tv_skip)
        // Moves forward only while queNo is below the last index, so a tap on the last card just
        // redraws it. Skip is hidden on the last card and back is shown once past the first; e.g.
        // size 3: queNo 1 → 2 and skip hides.
        tvSkip.setOnClickListener {
                try {
                    if (queNo < list.size - 1) queNo++
                    Log.d("quizlist", queNo.toString() + " " + list.size)
                    val tvquestion :TextView = requireView().findViewById(R.id.tv_quecard_question)
                    tvquestion.text = list[queNo].question
                    val tvAnswer :TextView = requireView().findViewById(R.id.tv_answer)
                    tvAnswer.text = Html.fromHtml(list[queNo].answer)
                    val tvPoints :TextView = requireView().findViewById(R.id.tv_ftlpoints)
                    tvPoints.text = list[queNo].points.toString() + " FTL Points"
                    val tvFtlpoints :TextView = requireView().findViewById(R.id.tv_ftlpoints)
                    tvFtlpoints.visibility = View.VISIBLE
                    val tvCardPoints :TextView = requireView().findViewById(R.id.tv_card_point)
                    tvCardPoints.visibility = View.GONE
                    if (queNo == list.size - 1) {
                        val tvSkip :TextView = requireView().findViewById(R.id.tv_skip)
                        tvSkip.visibility = View.GONE
                    }
                    if (queNo > 0) {
                        val tvBack :TextView = requireView().findViewById(R.id.tv_back)
                        tvBack.visibility = View.VISIBLE
                    }
                }catch (e : IndexOutOfBoundsException){
                     e.printStackTrace()
                }
        }
        val llQueCard :LinearLayout = requireView().findViewById(R.id.ll_quecard_question)
        // Reveals the current card: posts it as answered ("cards", true), then swaps the question
        // panel for the answer panel. Each reveal sends a request, and the server's response
        // decides what points are added.
        llQueCard.setOnClickListener{
            try {
                getAcademyPoints(list[queNo]._id, true, "cards")
                val llQuecardQuestion :LinearLayout = requireView().findViewById(R.id.ll_quecard_question)
                llQuecardQuestion.visibility = View.GONE
                val llQuecardAnswer :LinearLayout = requireView().findViewById(R.id.ll_quecard_answer)
                llQuecardAnswer.visibility = View.VISIBLE

            }catch (e :IndexOutOfBoundsException){
                 e.printStackTrace()
            }
        }
        val tvReadmore :TextView= requireView().findViewById(R.id.tv_readmore)
        // Same reveal as tapping the question area.
        tvReadmore.setOnClickListener{
                try {
                    getAcademyPoints(list[queNo]._id, true, "cards")
                    val llQuecardQuestion : LinearLayout= requireView().findViewById(R.id.ll_quecard_question)
                    llQuecardQuestion.visibility = View.GONE
                    val llQuecardAnswer :LinearLayout = requireView().findViewById(R.id.ll_quecard_answer)
                    llQuecardAnswer.visibility = View.VISIBLE

                }catch (e : IndexOutOfBoundsException){
                    e.printStackTrace()
                }
        }
        val tvgotit :TextView = requireView().findViewById(R.id.tv_gotit)
        // On any card but the last, moves to the next card and shows its question side. On the
        // last, it shows the done layout, starts the card countdown from cardTimestamp and shows
        // the day's cardStockPoint total.
        tvgotit.setOnClickListener{
                try {
                    if (queNo != list.size - 1) {
                        queNo++
                        val llQuecardQuestion :LinearLayout = requireView().findViewById(R.id.ll_quecard_question)
                        llQuecardQuestion.visibility = View.VISIBLE
                        val llQuecardAnswer :LinearLayout = requireView().findViewById(R.id.ll_quecard_answer)
                        llQuecardAnswer.visibility = View.GONE
                        val tvQuecardQuestion :TextView = requireView().findViewById(R.id.tv_quecard_question)
                        tvQuecardQuestion.text = list[queNo].question
                        val tvAnswer :TextView = requireView().findViewById(R.id.tv_answer)
                        tvAnswer.text = Html.fromHtml(list[queNo].answer)
                        val tvPoints :TextView = requireView().findViewById(R.id.tv_ftlpoints)
                        tvPoints.text = list[queNo].points.toString() + " FTL Points"
                        val tvFtl_points :TextView = requireView().findViewById(R.id.tv_ftlpoints)
                        tvFtl_points.visibility = View.VISIBLE
                        val tvCard_points :TextView = requireView().findViewById(R.id.tv_card_point)
                        tvCard_points.visibility = View.GONE
                    } else {
                        val llQuecardQuestion :LinearLayout = requireView().findViewById(R.id.ll_quecard_question)
                        llQuecardQuestion.visibility = View.VISIBLE
                        val llQuecardAnswer :LinearLayout = requireView().findViewById(R.id.ll_quecard_answer)
                        llQuecardAnswer.visibility = View.GONE
                        val tvQuecardQuestion:TextView = requireView().findViewById(R.id.tv_quecard_question)
                        tvQuecardQuestion.visibility = View.GONE
                        val tvTimestamp :TextView = requireView().findViewById(R.id.tv_timestamp)
                        tvTimestamp.visibility = View.VISIBLE
                        try {
                            mTimerCard?.cancel()
                            // The old timer is cancelled first so only one card countdown runs;
                            // ticks format time as in the quiz timer.
                            mTimerCard = object : CountDownTimer(cardTimestamp, 1000) {
                                override fun onTick(l: Long) {
                                    val second = (l / 1000).toInt()
                                    val hours = second / 3600
                                    val secondsLeft = second - hours * 3600
                                    val minutes = secondsLeft / 60
                                    val seconds = secondsLeft - minutes * 60
                                    try {
                                        val tvTimestamp :TextView? = view!!.findViewById(R.id.tv_timestamp)
                                        if(tvTimestamp!=null){
                                            tvTimestamp.text = "Next quiz unlocks in\n ${hours}h"+" : ${minutes}m"+" : ${seconds}s"
                                        }

                                    }catch (e : NullPointerException){
                                         e.printStackTrace()
                                    }

                                }

                                // Clears saved card points and resets queNo and the total before
                                // reloading, so the new deck starts from its first card with a
                                // zero total.
                                override fun onFinish() {
                                    if (mTimerCard != null) {
                                        mTimerCard!!.cancel()
                                    }
                                    prefs.saveCardStockPoint(0)
                                    queNo = 0
                                    cardStockPoint = 0
                                    getQuestionCards()
                                }
                            }
                            mTimerCard!!.cancel()
                            mTimerCard!!.start()
                        }catch (e : NullPointerException){
                              e.printStackTrace()
                        }
                        val tvFtlpoints :TextView = requireView().findViewById(R.id.tv_ftlpoints)
                        tvFtlpoints.visibility = View.GONE
                        val tvCardPoint :TextView = requireView().findViewById(R.id.tv_card_point)
                        tvCardPoint.visibility = View.VISIBLE
                            // Both branches write the same total; the second, which always matches
                            // since tradingType is "stocks", covers the case where no points
                            // response has arrived yet or the last one had another trading type.
                            if(addPointData?.tradingType.equals("stocks")) {
                                tvCardPoint.text = "$cardStockPoint FTL Points"
                            }else if(tradingType == "stocks"){
                                tvCardPoint.text = "$cardStockPoint FTL Points"
                            }

                        val tvWhoooCardDone:TextView = requireView().findViewById(R.id.tv_whooo_card_done)
                        tvWhoooCardDone.text = "Wohooo! you are done for today"
                        val tvWhoooIsee2 :TextView = requireView().findViewById(R.id.tv_whooo_card_done)
                        tvWhoooIsee2.visibility = View.VISIBLE
                        val tvReadmore : TextView = requireView().findViewById(R.id.tv_readmore)
                        tvReadmore.visibility = View.GONE
                        val tvSkip : TextView = requireView().findViewById(R.id.tv_skip)
                        tvSkip.visibility = View.GONE
                        val tvBack : TextView = requireView().findViewById(R.id.tv_back)
                        tvBack.visibility = View.VISIBLE
                    }
                }catch (e : IndexOutOfBoundsException){
                    e.printStackTrace()
                }


        }

       }

}
