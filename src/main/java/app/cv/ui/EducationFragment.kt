/*
 * Shows a CV's education entries and an entry form in one layout, switching between a list
 * container and a form scroll view. onCreate reads the cv_id argument, and onViewCreated uses it
 * to observe the DAO's education list through SectionListObserver. It also wires the add,
 * studying, date, cancel and save controls to listener objects that receive this fragment.
 * showDatePicker builds a month/year dialog whose Set button targets the tapped date field.
 * editEducation fills the form from an existing Education and stores its id in educationId, which
 * otherwise holds UNSET.
 */
package app.cv.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import androidx.lifecycle.ViewModelProvider
import app.coverletter.OpeningClickListener
import app.cv.Education
import app.ui.listeners.GenerateButtonListener
import app.ui.listeners.FormClickListener
import app.ui.listeners.MultiActionClickListener2
import app.viewmodel.EducationViewModel
import callbacks.EducationListener
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import app.render.TemplateData

class EducationFragment : Fragment(), EducationListener {
    companion object {
        /**
         * Value of educationId until editEducation stores an entry's id.
         */
        const val UNSET = 0
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EducationViewModel
    /**
     * Nullable alias of viewModel, set to the same instance in onViewCreated and null before that.
     */
    @JvmField var educationViewModel: EducationViewModel? = null
    @JvmField var educationId = UNSET
    /**
     * Null when the fragment has no arguments bundle; onViewCreated unwraps it with !!.
     */
    @JvmField var cvId : Int? = null
    /**
     * Starts empty.
     */
    @JvmField var educationItems = ArrayList<Education>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Bundle.getInt returns 0 when the bundle exists but has no "cv_id" key.
        cvId = args?.getInt("cv_id")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_educational, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString("screen_name", "cv education fragment : screen shown")
        firebaseAnalytics.logEvent(
            "screen_view", bundle)

        // ViewModelProvider(this) scopes the view model to this fragment, so it is kept across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(EducationViewModel::class.java)
        educationViewModel = viewModel
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
        // new one is added each time the view is recreated. cvId!! throws when no arguments were
        // set.
        viewModel.dao.getEducationList(cvId!!).observe(viewLifecycleOwner, SectionListObserver(this, 0))

        // Set an OnClickListener for the "Add Education" button
        val addPreviousEdu = requireView().findViewById<Button>(R.id.fab_education)
        addPreviousEdu.setOnClickListener(SectionClickListener(this, 0))

        val cbStudying = requireView().findViewById<CheckBox>(R.id.cbStudying)
        cbStudying.setOnClickListener(GenerateButtonListener(this, 1))

        val tvStart = requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart)
        tvStart.setOnClickListener(MultiActionClickListener2(this, 1))
        // The picker opens on focus as well as on click, so focus reaching the field by any route
        // also shows the dialog.
        tvStart.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showDatePicker(tvStart)
            }
        }

        val tvEnd = requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd)
        tvEnd.setOnClickListener(GenerateClickListener(this, 0))
        tvEnd.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showDatePicker(tvEnd)
            }
        }
        val btnCancelEducation = requireView().findViewById<Button>(R.id.btnCancelEducation)
        btnCancelEducation.setOnClickListener(FormClickListener(this, 1))


        val btnSaveEducation = requireView().findViewById<Button>(R.id.btnSaveEducation)
        btnSaveEducation.setOnClickListener(FormClickListener2(this, 0))

    }

    /**
     * The token of any view attached to the window is enough to close the soft keyboard for that
     * window.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Runs a fresh findViewById on each call. Returns null before onCreateView or after the view
     * is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Alias of findCachedView.
     */
    fun findCachedViewById(id: Int): View? = findCachedView(id)

    /**
     * Alias of findCachedView.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    fun showDatePicker(btnClick: TextView) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogLayout: View = LayoutInflater.from(context).inflate(R.layout.date_picker_dialogue, null)
        val monthPicker: NumberPicker = dialogLayout.findViewById(R.id.monthPicker)
        val yearPicker: NumberPicker = dialogLayout.findViewById(R.id.yearPicker)
        val tvMonth: TextView = dialogLayout.findViewById(R.id.tvMonth)
        val tvYear: TextView = dialogLayout.findViewById(R.id.tvYear)
        // The year picker spans 1960 through the current calendar year inclusive.
        yearPicker.setMinValue(1960)
        // Years are limited to the range 1960 to the current year inclusive.
        yearPicker.setMaxValue(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))
        // The picker starts at 2022, and the labels are preset to January and "2022" so the header
        // matches the pickers before either one moves.
        yearPicker.value = 2022
        tvMonth.text = getString(R.string.jan)
        tvYear.text = "2022"


        val monthValues = TemplateData.monthNames

        // Month indices run from 0 to size-1 (0..11 for twelve names). displayedValues shows the
        // names in place of the numbers.
        monthPicker.maxValue = monthValues.size - 1
        monthPicker.minValue = 0
        monthPicker.displayedValues = monthValues

        val btnSet: Button = dialogLayout.findViewById(R.id.btnSet)
        val btnCancel: Button = dialogLayout.findViewById(R.id.btnCancel)


        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        // A transparent window background lets the inflated layout's own background form the
        // dialog's visible shape.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        monthPicker.setOnValueChangedListener(MonthPickerListener(tvMonth, this))

        yearPicker.setOnValueChangedListener(PickerValueListener(tvYear))

        // The Set button receives the target field, both labels and the dialog, so one dialog
        // layout serves both tvStart and tvEnd.
        btnSet.setOnClickListener(CombineTextClickListener(btnClick, tvMonth, tvYear, alertDialog))

        btnCancel.setOnClickListener(OpeningClickListener(alertDialog, 1))

        alertDialog.show()
    }

    /**
     * Switches from list to form, scrolls the form to the top and relabels save as "Update". It
     * then clears leftover validation errors on all four inputs before filling them from the given
     * Education.
     */
    override fun editEducation(position: Education) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_education_list).setVisibility(View.GONE)
        requireView().findViewById<ScrollView>(R.id.scrollView_form_education).setVisibility(View.VISIBLE)
        requireView().findViewById<ScrollView>(R.id.scrollView_form_education).fullScroll(ScrollView.FOCUS_UP)
        requireView().findViewById<Button>(R.id.btnSaveEducation).setText("Update")
        educationId = position.id

        requireView().findViewById<TextInputEditText>(R.id.etCourse_education).setError(null)
        requireView().findViewById<TextInputEditText>(R.id.etSchool_education).setError(null)
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).setError(null)
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).setError(null)

        requireView().findViewById<TextInputEditText>(R.id.etCourse_education).setText(position.title)
        requireView().findViewById<TextInputEditText>(R.id.etSchool_education).setText(position.institute)
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvStart).setText(position.startDate)
        // An empty endDate means the entry is ongoing: the checkbox is ticked and the end row
        // hidden. tvEnd is left untouched in that branch, so it keeps any earlier text.
        if(position.endDate == "") {
            requireView().findViewById<CheckBox>(R.id.cbStudying).setChecked(true)
            requireView().findViewById<LinearLayout>(R.id.layEnd).setVisibility(View.GONE)
        } else {
            requireView().findViewById<CheckBox>(R.id.cbStudying).setChecked(false)
            requireView().findViewById<LinearLayout>(R.id.layEnd).setVisibility(View.VISIBLE)
            requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvEnd).setText(position.endDate)
        }
        // setSelection(length) puts the cursor after the last character; for a course of "BSc" the
        // length is 3, so the cursor lands at index 3. text!! assumes the Editable is non-null.
        var courseText = requireView().findViewById<TextInputEditText>(R.id.etCourse_education)
        var courseTextLength : Int = requireView().findViewById<TextInputEditText>(R.id.etCourse_education).text!!.length
        courseText.setSelection(courseTextLength)
        var schoolText = requireView().findViewById<TextInputEditText>(R.id.etSchool_education)
        var schoolTextLength : Int = requireView().findViewById<TextInputEditText>(R.id.etSchool_education).text!!.length
        schoolText.setSelection(schoolTextLength)
    }

}
