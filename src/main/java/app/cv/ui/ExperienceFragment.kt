/*
 * Lets the user list, add and edit work experience entries for the CV whose id arrives in the
 * "cv_id" argument. A list container and a form scroll view take turns on screen. The floating
 * button opens a blank form, and onEditExperience opens it filled. The save lambda checks the
 * fields in a fixed order, hides the form and inserts or updates through the view model's dao.
 * editingId links opening the form to saving it, with NONE meaning a new entry. The start and end
 * fields are filled by showDatePicker, opened on click or focus, and an empty end date stands for
 * a current position toggled by the cbWorking checkbox.
 */
package app.cv.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import listeners.ExperienceListener
import app.cv.Experience
import app.render.TemplateData
import app.viewmodel.SectionViewModel
import java.util.Calendar

class ExperienceFragment : Fragment(), ExperienceListener {

    /**
     * Set in onCreate from the "cv_id" argument. It is 0 if the key is missing and null if there
     * are no arguments, in which case the later !! uses throw.
     */
    @JvmField var cvId: Int? = null
    /**
     * Id of the experience being edited, or NONE (0) for a new entry. It decides insert versus
     * update on save.
     */
    @JvmField var editingId: Int = NONE
    lateinit var viewModel: SectionViewModel
    @JvmField var experienceViewModel: SectionViewModel? = null
    /**
     * Local copy of the latest list handed to ExperienceObserver, cleared and refilled on each
     * change.
     */
    @JvmField var experiences: ArrayList<Experience> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cvId = arguments?.getInt("cv_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "cv experience fragment : screen shown")
        }
        // Scoped to this fragment, so the same view model is returned across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this)[SectionViewModel::class.java]
        experienceViewModel = viewModel
        // The subscription follows the view lifecycle, so no updates arrive after the view is
        // destroyed.
        viewModel.dao.observeExperiences(cvId!!).observe(viewLifecycleOwner, ListObserver(this, 0))

        // Resets the form for a new entry: editingId goes back to NONE, and all five fields lose
        // their text and any error from an earlier failed save.
        requireView().findViewById<Button>(R.id.fab_experience).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cl_experience_list).visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_experience).visibility = View.VISIBLE
            // The scroll view keeps its offset while hidden, so the form is scrolled back to the
            // top each time it opens.
            requireView().findViewById<ScrollView>(R.id.scrollView_form_experience).fullScroll(View.FOCUS_UP)
            requireView().findViewById<Button>(R.id.btnSaveExperience).text = "Save"
            editingId = NONE
            requireView().findViewById<TextInputEditText>(R.id.etTitle).error = null
            requireView().findViewById<TextInputEditText>(R.id.etCompany).error = null
            requireView().findViewById<TextInputEditText>(R.id.etDetails).error = null
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).error = null
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).error = null
            requireView().findViewById<TextInputEditText>(R.id.etTitle).setText("")
            requireView().findViewById<TextInputEditText>(R.id.etCompany).setText("")
            requireView().findViewById<TextInputEditText>(R.id.etDetails).setText("")
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).setText("")
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).setText("")
        }

        // A checked box means the position is current, so the end-date row is hidden. Unchecking
        // brings it back.
        requireView().findViewById<CheckBox>(R.id.cbWorking).setOnClickListener {
            if(!requireView().findViewById<CheckBox>(R.id.cbWorking).isChecked){
                requireView().findViewById<LinearLayout>(R.id.layEnd).visibility = View.VISIBLE
            }else{
                requireView().findViewById<LinearLayout>(R.id.layEnd).visibility = View.GONE
            }
        }

        requireView().findViewById<Button>(R.id.btnCancelExperience).setOnClickListener(CancelExperienceListener())

        // Checks title, company, details and start date in that order and stops at the first empty
        // one, setting its error and focus. For example, with a title but no company, only the
        // company is flagged. The end date is required only while cbWorking is unchecked.
        requireView().findViewById<Button>(R.id.btnSaveExperience).setOnClickListener {
            if(TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.etTitle).text)){
                requireView().findViewById<TextInputEditText>(R.id.etTitle).error = "Add position"
                requireView().findViewById<TextInputEditText>(R.id.etTitle).requestFocus()
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.etCompany).text)){
                requireView().findViewById<TextInputEditText>(R.id.etCompany).error = "Add company"
                requireView().findViewById<TextInputEditText>(R.id.etCompany).requestFocus()
                return@setOnClickListener
            }

            if(TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.etDetails).text)){
                requireView().findViewById<TextInputEditText>(R.id.etDetails).error = "Add details"
                requireView().findViewById<TextInputEditText>(R.id.etDetails).requestFocus()
                return@setOnClickListener
            }

            // Requesting focus on tvStart also fires StartDateFocusListener if the field was not
            // already focused, so a missing start date opens the picker at once. The same applies
            // to tvEnd below.
            if(TextUtils.isEmpty(requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).text)){
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).error = "Add start date"
                requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).requestFocus()
                return@setOnClickListener
            }

            if(!requireView().findViewById<CheckBox>(R.id.cbWorking).isChecked) {
                if (TextUtils.isEmpty(requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).text)) {
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).error = "Add end date"
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).requestFocus()
                    return@setOnClickListener
                }
            }

            requireView().findViewById<ConstraintLayout>(R.id.cl_experience_list).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_experience).visibility = View.GONE
            hideKeyboard(requireContext(), requireActivity().findViewById(android.R.id.content))

            // The placeholder strings passed here are all overwritten below from the form.
            val experience = Experience(editingId, cvId!!, "", "", "", "", "")
            experience.id = editingId
            experience.designation = requireView().findViewById<TextInputEditText>(R.id.etTitle).text.toString()
            experience.company = requireView().findViewById<TextInputEditText>(R.id.etCompany).text.toString()
            experience.description = requireView().findViewById<TextInputEditText>(R.id.etDetails).text.toString()
            experience.startDate = requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).text.toString()
            // A checked box stores an empty end date, which onEditExperience reads back as a
            // current position and re-checks the box.
            if(requireView().findViewById<CheckBox>(R.id.cbWorking).isChecked)
                experience.endDate = ""
            else
                experience.endDate = requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).text.toString()
            // NONE inserts a new row. Any other editingId updates the row with that id.
            if(editingId == NONE){
                viewModel.dao.insertExperience(experience)
            }else{
                viewModel.dao.updateExperience(experience)
            }
        }

        // The picker opens both on click and when the field gains focus, so it can be reached by
        // tapping or by moving focus into the field.
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).setOnClickListener {
            showDatePicker(requireView().findViewById(R.id.tvStart))
        }

        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).onFocusChangeListener = StartDateFocusListener()

        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).setOnClickListener {
            showDatePicker(requireView().findViewById(R.id.tvEnd))
        }

        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).onFocusChangeListener = EndDateFocusListener()
    }

    /**
     * Loads an existing entry into the form and records its id, so the next save updates it.
     * Errors are cleared before values are filled, and the checkbox and end-date row are set from
     * whether endDate is empty.
     */
    override fun onEditExperience(experience: Experience) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_experience_list).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.scrollView_form_experience).visibility = View.VISIBLE
        requireView().findViewById<ScrollView>(R.id.scrollView_form_experience).fullScroll(View.FOCUS_UP)
        requireView().findViewById<Button>(R.id.btnSaveExperience).text = "Update"
        editingId = experience.id
        requireView().findViewById<TextInputEditText>(R.id.etTitle).error = null
        requireView().findViewById<TextInputEditText>(R.id.etCompany).error = null
        requireView().findViewById<TextInputEditText>(R.id.etDetails).error = null
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).error = null
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).error = null
        requireView().findViewById<TextInputEditText>(R.id.etTitle).setText(experience.designation)
        requireView().findViewById<TextInputEditText>(R.id.etCompany).setText(experience.company)
        requireView().findViewById<TextInputEditText>(R.id.etDetails).setText(experience.description)
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).setText(experience.startDate)
        // An empty end date means the position is still current
        if(experience.endDate == ""){
            requireView().findViewById<CheckBox>(R.id.cbWorking).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.layEnd).visibility = View.GONE
        }else{
            requireView().findViewById<CheckBox>(R.id.cbWorking).isChecked = false
            requireView().findViewById<LinearLayout>(R.id.layEnd).visibility = View.VISIBLE
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).setText(experience.endDate)
        }
        // Puts each cursor at the end of its text. The !! holds because setText has just run on
        // each field.
        requireView().findViewById<TextInputEditText>(R.id.etTitle).setSelection(requireView().findViewById<TextInputEditText>(R.id.etTitle).text!!.length)
        requireView().findViewById<TextInputEditText>(R.id.etCompany).setSelection(requireView().findViewById<TextInputEditText>(R.id.etCompany).text!!.length)
        requireView().findViewById<TextInputEditText>(R.id.etDetails).setSelection(requireView().findViewById<TextInputEditText>(R.id.etDetails).text!!.length)
    }

    /**
     * Builds a fresh month/year dialog on every call. Set writes the shown month text, a space and
     * the shown year into view and closes the dialog. Cancel closes it and leaves view unchanged.
     */
    fun showDatePicker(view: TextView){
        val builder = AlertDialog.Builder(requireContext())
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.date_picker_dialogue, null)
        builder.setView(dialogView)

        val monthPicker = dialogView.findViewById<NumberPicker>(R.id.monthPicker)
        val yearPicker = dialogView.findViewById<NumberPicker>(R.id.yearPicker)

        val tvMonth = dialogView.findViewById<TextView>(R.id.tvMonth)
        val tvYear = dialogView.findViewById<TextView>(R.id.tvYear)

        // The year range is 1960 to the current year and each dialog starts at 2022, whatever the
        // field already holds.
        yearPicker.minValue = 1960
        yearPicker.maxValue = Calendar.getInstance().get(Calendar.YEAR)

        yearPicker.value = 2022

        // tvMonth and tvYear hold the text that Set will write. They start as the R.string.jan
        // text and "2022", and they change only when a picker's value-changed listener fires.
        // Pressing Set without scrolling therefore writes those starting values.
        tvMonth.text = getString(R.string.jan)
        tvYear.text = "2022"

        // Month picker values are indexes 0 to size-1 into TemplateData.monthNames, which it
        // displays instead of the numbers.
        monthPicker.maxValue = TemplateData.monthNames.size - 1
        monthPicker.minValue = 0
        monthPicker.displayedValues = TemplateData.monthNames

        val btnSet = dialogView.findViewById<Button>(R.id.btnSet)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)

        val dialog = builder.create()
        // A transparent window background leaves only the inflated layout's own background
        // visible. The window exists once create() has built the dialog.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // For example, scrolling to index 2 and to 2019 makes Set write monthNames[2] followed by
        // " 2019".
        monthPicker.setOnValueChangedListener { picker, oldVal, newVal -> tvMonth.text = TemplateData.monthNames[monthPicker.value] }
        yearPicker.setOnValueChangedListener { picker, oldVal, newVal -> tvYear.text = yearPicker.value.toString() }

        btnSet.setOnClickListener {
            view.setText(tvMonth.text.toString() + " " + tvYear.text.toString())
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Keeps experiences as a copy of the latest list and shows the form instead of the list when
     * that list is empty. It builds no row views.
     */
    private inner class ExperienceObserver : Observer<List<Experience>> {
        override fun onChanged(experiences: List<Experience>) {
            this@ExperienceFragment.experiences.clear()
            this@ExperienceFragment.experiences.addAll(experiences)

            if(experiences.isEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.cl_experience_list).visibility = View.GONE
                requireView().findViewById<ScrollView>(R.id.scrollView_form_experience).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Opens the picker for tvStart whenever that field gains focus. Losing focus does nothing.
     */
    inner class StartDateFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                showDatePicker(requireView().findViewById(R.id.tvStart))
            }
        }
    }

    /**
     * Opens the picker for tvEnd whenever that field gains focus. Losing focus does nothing.
     */
    inner class EndDateFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                showDatePicker(requireView().findViewById(R.id.tvEnd))
            }
        }
    }

    /**
     * Returns to the list without saving. Field contents and editingId stay until the form is
     * opened again.
     */
    inner class CancelExperienceListener : View.OnClickListener {
        override fun onClick(v: View) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_experience_list).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_experience).visibility = View.GONE
            hideKeyboard(requireContext(), requireActivity().findViewById(android.R.id.content))
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view's token.
     */
    fun hideKeyboard(activity: Context, view: View) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Null before onCreateView or after the view is destroyed, because Fragment.view is null then.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun getViewById(id: Int): View? = findCachedView(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    /**
     * Opens the month/year picker for the given field, the same as a click or focus on it.
     */
    fun handleFieldFocus(view: TextView) = showDatePicker(view)

    companion object {
        const val NONE = 0
    }

    /**
     * Inflates without attaching, because the fragment manager attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_experience, container, false)
    }
}
