/*
 * Shows quiz answer options as radio buttons in a RecyclerView and colours them once an answer is
 * picked. The host sets the options, right answer, selected position and count, and none of these
 * setters refresh the list. Checking a button stores its position, rebinds every row and passes
 * the option text to Callback.
 */
package com.torlevik.ftl.data.network.testApi

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlevik.ftl.R

class QuizOptionAdapter(private val callback: Callback) :
    RecyclerView.Adapter<QuizOptionAdapter.ViewHolder>() {

    /**
     * A value of -1 means no option is picked; onBindViewHolder forces checked states only when it
     * is 0 or above.
     */
    private var selectedPosition = -1
    lateinit var context: Context
    private var dataSet: ArrayList<String> = arrayListOf()
    /**
     * This is reassigned on every bind, so it holds the row bound most recently.
     */
    lateinit var linearLayout: LinearLayout
    private var rightAnswer: String? = null
    /**
     * Set by the host: 1 turns on answer colouring, and 2 or more unchecks and locks every row.
     */
    var count = 0

    fun setSelectedPosition(selectedPosition: Int) { this.selectedPosition = selectedPosition }
    fun setDataSet(dataSet: ArrayList<String>) { this.dataSet = dataSet }
    fun setRightAnswer(rightAnswer: String?) { this.rightAnswer = rightAnswer }

    interface Callback {
        fun onOptionClick(option: String)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val quizRadiobutton: RadioButton = view.findViewById(R.id.radiobtn_quiz_option)
        val llQuizOption: LinearLayout = view.findViewById(R.id.ll_quiz_option)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Kept for vibrateDevice, which runs only in onBindViewHolder after a holder has been
        // created.
        context = viewGroup.context
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.quiz_question_option_item, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.quizRadiobutton.text = dataSet[position]
        // Detach the old listener first so that setting isChecked on a recycled row does not fire
        // a stale selection.
        holder.quizRadiobutton.setOnCheckedChangeListener(null)
        if (selectedPosition >= 0) {
            holder.quizRadiobutton.isChecked = position == selectedPosition
        }

        if (count >= 2) {

            holder.quizRadiobutton.isChecked = false
            holder.llQuizOption.isClickable = false
        }
        linearLayout = holder.llQuizOption

        // indexOf gives -1 when rightAnswer is null or absent, so no row turns green. Example:
        // with options A, B, C, right answer B, selectedPosition 2 and count 1, row 1 turns green,
        // row 2 turns red with a vibration, and row 0 is unchecked.
        if (position == dataSet.indexOf(rightAnswer) && (selectedPosition != -1 && count == 1)) {
            linearLayout.setBackgroundResource(R.drawable.question_option_green_background)

        } else if (position == selectedPosition && count == 1) {
            vibrateDevice(context)
            linearLayout.setBackgroundResource(R.drawable.question_option_red_background)

        } else {
            holder.quizRadiobutton.isChecked = false
            holder.llQuizOption.isClickable = false

        }
        holder.quizRadiobutton.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {

                if (isChecked) {

                    selectedOption = holder.quizRadiobutton.text.toString()
                    selectedPosition = holder.layoutPosition
                    // Rebinds all rows so the previous choice unchecks and the colours update.
                    notifyDataSetChanged()



                    try {
                        callback.onOptionClick(holder.quizRadiobutton.text.toString())
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                }
            }
        })

    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    private fun vibrateDevice(context: Context) {
        val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
        // Check if vibration is available on the device
        vibrator?.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private var selectedOption: String? = null //selected card option
}
