/*
 * Shows a daily crypto quiz and a deck of daily question cards. Both are fetched through
 * TradeViewModel with the device's ANDROID_ID as token, and answers are posted back to earn
 * points. onViewCreated starts both fetches. A non-empty result is rendered by quizQuestion or
 * questionCard, and user taps then step through the items and call getAcademyPoints. The quiz
 * index and both point totals live in fields and are mirrored to PreferenceProvider. After the
 * last item a CountDownTimer counts down to the server timestamp, and when it finishes progress is
 * reset to zero and the data is fetched again.
 */
package com.torlevik.ftl.ui.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.torlevik.ftl.databinding.FragmentCryptoAcademyBinding
import com.torlevik.ftl.ui.home.profile.TradeViewModelFactory
import com.torlevik.ftl.ui.login.TradeViewModel
import com.torlevik.ftl.util.ApiException
import com.torlevik.ftl.util.NoInternetException
import com.torlevik.ftl.util.hide
import com.torlevik.ftl.util.show
import kotlinx.android.synthetic.main.fragment_crypto_academy.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import kotlin.properties.Delegates

/**
 * Implements QuizOptionAdapter.Callback so that the option list built in quizQuestion reports taps
 * to onOptionClick.
 */
class CryptoAcademyFragment : Fragment(), KodeinAware, QuizOptionAdapter.Callback {
    private lateinit var mViewModel: TradeViewModel
    override val kodein by kodein()
    /**
     * Assigned only after a successful, non-empty card fetch, and read by every card listener that
     * questionCard installs.
     */
    private lateinit var questionList: ArrayList<QuizX>
    /**
     * Assigned only after a successful, non-empty quiz fetch; onOptionClick indexes into it with
     * cryptoQuizQuestionNo.
     */
    private lateinit var quizList: ArrayList<Quiz>
    /**
     * Holds the options of the quiz question on screen; onOptionClick compares the positions of
     * the tapped option and of rightAnswer in this list.
     */
    private lateinit var optionList: List<String>
    private lateinit var adapter: QuizOptionAdapter
    /**
     * Index of the card on screen, shared by the back, skip and got-it listeners; it is reset to 0
     * only when the card timer finishes, and it is not persisted.
     */
    private var queNo = 0
    private lateinit var getDailyQuizResponse: GetDailyQuiz
    private lateinit var getDailyQuestionResponse: GetDailyQuestion
    private lateinit var rightAnswer: String
    /**
     * Only ever set to true, just before a correct answer is posted.
     */
    private var isQuizAnswerCorrect = false
    /**
     * Data from the last successful point response; its points go into one of the two totals, and
     * its tradingType is checked when the card deck is finished.
     */
    private var addPointData: DataPoint? = null
    private val factory: TradeViewModelFactory by instance()
    internal val prefs: PreferenceProvider by instance()
    private var mContext: Context? = null
    /**
     * Index of the next quiz question; a value equal to quizList.size means every question was
     * answered, which switches quizQuestion to the done screen and the timer.
     */
    private var cryptoQuizQuestionNo = 0
    private var quizCryptoPoint = 0
    private var cardCryptoPoint = 0
    /**
     * Timer references are kept so a running timer can be cancelled before it is replaced, and
     * again in onDestroyView.
     */
    private var mTimerQuizCrypto: CountDownTimer? = null
    private var mTimerCard: CountDownTimer? = null
    /**
     * Never reassigned here, so the crypto check in the got-it listener always passes.
     */
    private var tradingType = "crypto"

    /**
     * Remaining milliseconds to the next quiz, less the fixed offset; reading it before assignment
     * throws IllegalStateException, so onViewCreated seeds it from the stored quiz timestamp.
     */
    private var quizTimestamp : Long by Delegates.notNull()

    /**
     * Set only after a non-empty card fetch; the got-it listener that reads it exists only after
     * questionCard has run.
     */
    private var cardTimestamp : Long by Delegates.notNull()

    /**
     * Set in onAttach, so it is ready before onViewCreated starts any request that sends it.
     */
    private lateinit var deviceToken: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // ANDROID_ID from secure settings; it is sent with both fetches and with every point
        // request.
        deviceToken = Settings.Secure.getString(requireContext().contentResolver,
            Settings.Secure.ANDROID_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the binding is not kept, and views are
        // reached through the synthetic properties instead.
        val binding: FragmentCryptoAcademyBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_crypto_academy, container, false)
        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the fetches, since both coroutines read mViewModel.
        mViewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)

        // Both requests run in separate coroutines and each hides the shared progress_bar on its
        // own, so the bar can vanish while the other request is still pending.
        getQuestionCards()
        getQuizQuestion()
        val currentTime = System.currentTimeMillis()

        // Example: a stored timestamp 30,000,000 ms ahead of now gives 30,000,000 − 19,800,000 =
        // 10,200,000 ms, about 2h 50m.
        quizTimestamp = (prefs.getQuizTimeStampCrypto() - currentTime) - 19800000 // 19800000 ms is a 5h 30m offset
        // Both branches yield the stored value, because the else branch is taken only when the
        // stored value is already 0.
        cryptoQuizQuestionNo = if (prefs.getCryptoQuizQuestionSelected() != 0) prefs.getCryptoQuizQuestionSelected() else 0
        quizCryptoPoint = if (prefs.getQuizCryptoPoint() != 0) prefs.getQuizCryptoPoint() else 0
        cardCryptoPoint = if (prefs.getCardCryptoPoint() != 0) prefs.getCardCryptoPoint() else 0
    }

    override fun onDestroyView() {
        // Cancelling both timers stops onTick from writing to views that are going away and stops
        // onFinish from starting a fetch after the view is gone.
        mTimerQuizCrypto?.cancel()
        mTimerCard?.cancel()
        super.onDestroyView()
    }

    /**
     * Also called from the quiz timer's onFinish to load a new day's quiz after progress has been
     * reset.
     */
    private fun getQuizQuestion() {

        progress_bar.show()

        // The block waits while the lifecycle is below CREATED; only ApiException and
        // NoInternetException are caught below.
        lifecycleScope.launchWhenCreated {
            try {
                getDailyQuizResponse = mViewModel.getQuestion("crypto", deviceToken)

                progress_bar?.hide()

                if (getDailyQuizResponse.status){
                    // The cast expects the deserialized quiz list to be an ArrayList.
                    quizList = getDailyQuizResponse.data.quiz as ArrayList<Quiz>

                    if (quizList.size != 0){
                        // Renders before quizTimestamp is refreshed below, so if the quiz is
                        // already finished, its timer starts from the value derived from
                        // preferences.
                        quizQuestion(quizList)

                        val currentTime = System.currentTimeMillis()

                        // Example: a server timestamp whose milliseconds fall 40,000,000 ms after
                        // now gives 40,000,000 − 19,800,000 = 20,200,000 ms, which displays as 5h
                        // 36m 40s.
                        quizTimestamp =
                            (getDailyQuizResponse.data.timestamp * 1000) - currentTime - 19800000 // 19800000 ms is a 5h 30m offset

                        // Stored in milliseconds without the offset; onViewCreated subtracts the
                        // current time and the offset on the next start.
                        prefs.saveQuizTimeStampCrypto(getDailyQuizResponse.data.timestamp * 1000)
                    } else{
                        // An empty quiz list hides the whole quiz card.
                        materialview_quiz.visibility = View.GONE
                    }
                } else{
                    progress_bar?.hide()
                }
            } catch (e: ApiException){
                progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException){
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Also called from the card timer's onFinish; unlike the quiz, the card deadline is not saved
     * to preferences.
     */
    internal fun getQuestionCards() {
        progress_bar.show()
        lifecycleScope.launchWhenCreated {
            try {
                getDailyQuestionResponse = mViewModel.getQueCards("crypto",deviceToken)
                progress_bar?.hide()
                if (getDailyQuestionResponse.status){
                    questionList = getDailyQuestionResponse.data.cards as ArrayList<QuizX>

                    if (questionList.size != 0){
                        // Installs the card listeners; cardTimestamp is assigned right after and
                        // is read only when got-it is tapped on the last card.
                        questionCard(questionList)

                        val currentTime = System.currentTimeMillis()

                        cardTimestamp =
                            (getDailyQuestionResponse.data.timestamp * 1000) - currentTime - 19800000 // 19800000 ms is a 5h 30m offset


                    } else{
                        // An empty deck hides the whole card section.
                        ll_quecard_parent.visibility = View.GONE
                    }

                } else{
                    progress_bar?.hide()
                }
            } catch (e: ApiException){
                progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException){
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the request from the view model's userID, the question id, the answer flag, the type
     * and the device token. On success it adds the returned points to the card or quiz total,
     * chosen by type, and persists that total.
     */
    private fun getAcademyPoints(questionId: String, answer: Boolean, questionType: String) {
        progress_bar?.show()
        val addPointRequest = AddPointRequest()
        addPointRequest.setUserId(mViewModel.userID)
        addPointRequest.setQuestionId(questionId)
        addPointRequest.setAnswer(answer)
        addPointRequest.setQuestionType(questionType)
        addPointRequest.setDeviceToken(deviceToken)
        // Runs in the fragment's lifecycleScope without waiting for a lifecycle state, and is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            try {
                val addPointResponse: AddPointResponse? = mViewModel.getAcademyPoints(addPointRequest)
                progress_bar?.hide()
                if (addPointResponse!=null && addPointResponse.status){
                    try {
                        addPointData = addPointResponse.data

                        if (questionType.equals("cards")){
                            // Example: a total of 20 and returned points of 5 give 25, which is
                            // saved. Null points throw here and are caught below, leaving the
                            // total unchanged.
                            cardCryptoPoint += addPointData?.points?.toInt()!!
                            prefs.saveCardCryptoPoint(cardCryptoPoint)
                        }

                        if (questionType.equals("quiz")){
                            quizCryptoPoint += addPointData?.points?.toInt()!!
                            prefs.saveQuizCryptoPoint(quizCryptoPoint)
                        }

                    } catch (e: NullPointerException){
                        e.printStackTrace()
                    }
                }
            } catch (e: ApiException){
                progress_bar?.hide()
                e.printStackTrace()
            } catch (e: NoInternetException){
                progress_bar?.hide()
                e.printStackTrace()
            }
        }
    }

    /**
     * Both halves test cryptoQuizQuestionNo against quizList.size. When they are equal, the done
     * screen and the countdown are shown; otherwise the question at that index and its options are
     * shown.
     */
    @SuppressLint("SetTextI18n")
    private fun quizQuestion(quizList: ArrayList<Quiz>) {
        try {
            if (cryptoQuizQuestionNo == quizList.size) {
                tv_whooo_done.visibility = View.VISIBLE
                tv_quiz_points.visibility = View.VISIBLE
                rvQuestion_option.visibility = View.GONE
                tv_quiz_ftlpoints.visibility = View.GONE
                // Shows the accumulated quiz total as restored from preferences or raised by
                // getAcademyPoints.
                tv_quiz_points.text = "$quizCryptoPoint FTL Points"
                tv_whooo_done.text = getString(R.string.wohooo_you_are_done)
                tv_quiz_question.visibility = View.GONE
            } else {
                tv_whooo_done.visibility = View.GONE
                tv_quiz_points.visibility = View.GONE
                rvQuestion_option.visibility = View.VISIBLE
                tv_quiz_ftlpoints.visibility = View.VISIBLE
                tv_whooo_done.text = getString(R.string.wohooo_you_are_done)
                tv_quiz_question.visibility = View.VISIBLE
            }
            if (cryptoQuizQuestionNo == quizList.size) {

                tv_quiz_crypto_timestamp.visibility = View.VISIBLE
                try {
                    mTimerQuizCrypto?.cancel()
                    // Counts down quizTimestamp ms, ticking every 1000 ms; a value of zero or less
                    // makes CountDownTimer call onFinish at once, which resets progress and
                    // fetches again.
                    mTimerQuizCrypto = object : CountDownTimer(quizTimestamp, 1000){
                        override fun onTick(millisUntilFinished: Long) {
                            // Example: 9,045,000 ms gives 9045 s, then 2 h, 1845 / 60 = 30 m and
                            // 45 s.
                            val totalSeconds = (millisUntilFinished / 1000).toInt()
                            val hours = totalSeconds / 3600
                            val minutes = totalSeconds % 3600 / 60
                            val seconds = totalSeconds % 60

                            try {
                                // The synthetic view is null once the view is destroyed, and then
                                // let skips the update.
                                tv_quiz_crypto_timestamp?.let {
                                    Log.d("second","Crypto $seconds")
                                    tv_quiz_crypto_timestamp.text = "Next quiz unlocks in\n ${hours}h : ${minutes}m : ${seconds}s"
                                }
                            } catch (e: NullPointerException){
                                e.printStackTrace()
                            }
                        }

                        // Clears the index and the points in memory and in preferences before
                        // fetching again, so the new fetch renders question 0.
                        override fun onFinish() {
                            mTimerQuizCrypto?.cancel()
                            prefs.saveCryptoQuizQuestionSelected(0)
                            prefs.saveQuizCryptoPoint(0)
                            cryptoQuizQuestionNo = 0
                            quizCryptoPoint = 0

                            getQuizQuestion()
                        }
                    }
                    mTimerQuizCrypto?.cancel()
                    // Any earlier timer was cancelled before the reference was replaced, so only
                    // this one ticks.
                    mTimerQuizCrypto?.start()
                } catch (e: NullPointerException){
                    e.printStackTrace()
                }
            } else {
                try {
                    tv_quiz_crypto_timestamp.visibility = View.GONE
                    // The question, options, right answer and points all come from the same index;
                    // an index out of range is caught below.
                    tv_quiz_question.text = quizList[cryptoQuizQuestionNo].question
                    optionList = quizList[cryptoQuizQuestionNo].options
                    rightAnswer = quizList[cryptoQuizQuestionNo].rightAnswer
                    // A new adapter is built for each question, and onOptionClick uses its count
                    // to act only on the first tap.
                    adapter = QuizOptionAdapter(this)
                    adapter.setRightAnswer(quizList[cryptoQuizQuestionNo].rightAnswer)
                    // The cast expects the options list to be an ArrayList.
                    adapter.setDataSet(optionList as ArrayList<String>)
                    rvQuestion_option.layoutManager = LinearLayoutManager(requireContext())
                    rvQuestion_option.adapter = adapter
                    tv_quiz_ftlpoints.text = "${quizList[cryptoQuizQuestionNo].points} FTL Points"
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Renders the card at queNo and installs the back, skip, reveal and got-it listeners, which
     * all capture list and move queNo.
     */
    @SuppressLint("SetTextI18n")
    private fun questionCard(list: ArrayList<QuizX>) {
        tv_quecard_question.text = list[queNo].question
        tv_answer.text = Html.fromHtml(list[queNo].answer)
        tv_ftlpoints.text = "${list[queNo].points}  FTL Points"
        tv_ftlpoints.visibility = View.VISIBLE
        tv_card_point.visibility = View.GONE
        if (queNo == 0){
            tv_back.visibility = View.GONE
        }else if(queNo == list.size){
            tv_skip.visibility = View.VISIBLE
        }

        // With a deck of three, queNo 2 shows the finished layout; with a single card this branch
        // is skipped and the card shows normally.
        if (queNo == list.size-1 && list.size > 1)
        {
            ll_quecard_answer.visibility = View.GONE
            tv_quecard_question.visibility = View.GONE
            tv_timestamp.visibility = View.VISIBLE
            tv_whooo_card_done.visibility = View.VISIBLE
            tv_readmore.visibility = View.GONE
        }else{
            tv_quecard_question.visibility = View.VISIBLE
            tv_timestamp.visibility = View.GONE
        }

        // Steps back one card when queNo is inside the deck and refreshes the texts; if the
        // finished layout was showing, the question view returns.
        tv_back.setOnClickListener {
            try {
                if ( (queNo > 0) && (queNo<list.size)){
                    tv_back.visibility = View.VISIBLE
                    queNo --
                    tv_quecard_question.text = list[queNo].question
                    tv_answer.text = Html.fromHtml(list[queNo].answer)
                    tv_ftlpoints.text = "${list[queNo].points} FTL Points"
                    tv_ftlpoints.visibility = View.VISIBLE
                    tv_card_point.visibility = View.GONE
                    if (queNo == list.size-1)
                    {
                        tv_quecard_question.visibility = View.VISIBLE
                        tv_timestamp.visibility = View.GONE
                    }

                    if (queNo < list.size){
                        tv_skip.visibility = View.VISIBLE
                    }
                }
                if (queNo == 0){
                    tv_back.visibility = View.GONE
                }
                if(tv_timestamp.visibility == View.VISIBLE){
                    tv_quecard_question.visibility = View.VISIBLE
                    tv_timestamp.visibility = View.GONE
                    tv_whooo_card_done.visibility = View.GONE
                    tv_readmore.visibility = View.VISIBLE
                }
            }catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }

        // Advances unless already on the last card; there it redraws the same card and hides skip.
        // Example: with three cards, going from 1 to 2 hides skip.
        tv_skip.setOnClickListener {
            try {
                if (queNo < list.size-1){
                    queNo ++
                }
                tv_quecard_question.text = list[queNo].question
                tv_answer.text = Html.fromHtml(list[queNo].answer)
                tv_ftlpoints.text = "${list[queNo].points} FTL Points"
                tv_ftlpoints.visibility = View.VISIBLE
                tv_card_point.visibility = View.GONE
                if (queNo == list.size-1){
                    tv_skip.visibility = View.GONE
                }

                if (queNo > 0){
                    tv_back.visibility = View.VISIBLE
                }

            }catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }

        // Tapping the question reveals the answer and posts it as correct for this card; each tap
        // sends another request.
        ll_quecard_question.setOnClickListener {
            try {
                getAcademyPoints(list[queNo]._id, true, "cards")
                ll_quecard_question.visibility = View.GONE
                ll_quecard_answer.visibility = View.VISIBLE
            }catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }

        // Same as tapping the question: it posts the card as correct and shows the answer.
        tv_readmore.setOnClickListener {

            try {
                getAcademyPoints(list[queNo]._id, true, "cards")
                ll_quecard_question.visibility = View.GONE
                ll_quecard_answer.visibility = View.VISIBLE
            }catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }

        // On the last card this shows the finished layout, the card total and the countdown; on
        // any other card it moves to the next one with its answer hidden.
        tv_gotit.setOnClickListener {
            try {
                if (queNo == list.size-1){
                    ll_quecard_question.visibility = View.VISIBLE
                    ll_quecard_answer.visibility = View.GONE
                    tv_quecard_question.visibility = View.GONE
                    tv_timestamp.visibility = View.VISIBLE

                    try {
                        mTimerCard?.cancel()
                        // Counts down cardTimestamp; onFinish zeroes the card total and queNo,
                        // then fetches the deck again.
                        mTimerCard = object : CountDownTimer(cardTimestamp, 1000){
                            override fun onTick(millisUntilFinished: Long) {
                                val totalSeconds = (millisUntilFinished / 1000).toInt()
                                val hours = totalSeconds / 3600
                                val minutes = totalSeconds % 3600 / 60
                                val seconds = totalSeconds % 60

                                try {
                                    tv_timestamp?.let {
                                        tv_timestamp.text = "Next quiz unlocks in\n ${hours}h : ${minutes}m : ${seconds}s"
                                    }
                                } catch (e: NullPointerException){
                                    e.printStackTrace()
                                }
                            }

                            override fun onFinish() {
                                mTimerCard?.cancel()
                                prefs.saveCardCryptoPoint(0)
                                cardCryptoPoint = 0
                                queNo = 0
                                getQuestionCards()
                            }
                        }
                        mTimerCard?.cancel()
                        mTimerCard?.start()
                    } catch (e: NullPointerException){
                        e.printStackTrace()
                    }

                    tv_ftlpoints.visibility = View.GONE
                    tv_card_point.visibility = View.VISIBLE
                    // Because tradingType is always crypto, the card total is always written here.
                    if (addPointData?.tradingType.equals("crypto") || tradingType.equals("crypto")) {
                        tv_card_point.text = "$cardCryptoPoint FTL Points"
                    }
                    tv_whooo_card_done.text = "Wohooo! you are done for today"
                    tv_whooo_card_done.visibility = View.VISIBLE
                    tv_readmore.visibility = View.GONE
                    tv_skip.visibility = View.GONE
                    tv_back.visibility = View.VISIBLE
                }else {
                    // The last card was ruled out above, so queNo + 1 is still a valid index.
                    queNo ++
                    ll_quecard_question.visibility = View.VISIBLE
                    ll_quecard_answer.visibility = View.GONE
                    tv_quecard_question.text = list[queNo].question
                    tv_answer.text = Html.fromHtml(list[queNo].answer)
                    tv_ftlpoints.text = "${list[queNo].points} FTL Points"
                    tv_ftlpoints.visibility = View.VISIBLE
                    tv_card_point.visibility = View.GONE
                }

            }catch (e: IndexOutOfBoundsException){
                e.printStackTrace()
            }
        }
    }

    //Get selected option
    override fun onOptionClick(option: String) {
        // Positions come from indexOf, so duplicate option strings resolve to their first
        // occurrence.
        val rightOptionPossition = optionList.indexOf(rightAnswer)
        val selectedOptionPossition = optionList.indexOf(option)
        adapter.setSelectedPosition(selectedOptionPossition)
        // The count rises with every tap on this question's adapter; only the tap that brings it
        // to 1 moves the quiz forward.
        adapter.count = adapter.count+1
        // Only a correct selection posts points, with answer true; a wrong selection sends
        // nothing.
        if (selectedOptionPossition==rightOptionPossition){
            isQuizAnswerCorrect = true
            getAcademyPoints(quizList[cryptoQuizQuestionNo]._id,isQuizAnswerCorrect,"quiz")
        }
        if (adapter.count==1){
            // The guard keeps the index at most quizList.size, the value that makes quizQuestion
            // show the done screen.
            if (cryptoQuizQuestionNo < quizList.size){
                cryptoQuizQuestionNo++
            }
            // Saved at once, so a restart resumes at the next question.
            prefs.saveCryptoQuizQuestionSelected(cryptoQuizQuestionNo)

            lifecycleScope.launch {
                try {
                    // The tapped option stays on screen for 2 s before the next question or the
                    // done screen replaces it.
                    delay(2000)
                    quizQuestion(quizList)

                } catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
