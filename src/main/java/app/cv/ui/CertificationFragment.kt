/*
 * Shows a CV's certifications as a list fed by a live database query and switches to an edit form
 * when an entry is chosen. onCreate reads the CV id from the arguments. onViewCreated needs that
 * id: it observes the list and gives this fragment to the listeners on the add, date, save and
 * cancel controls. showCertificationForm hides the list, shows the form, fills it from a
 * Certification and stores that entry's id in editingId. showDatePicker opens a month/year dialog
 * whose Set button is handed the date field.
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
import android.widget.NumberPicker
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cv.Certification
import app.cv.contracts.CertificationFormContract
import app.render.TemplateData
import app.ui.listeners.DatePickerClickListener
import app.ui.listeners.ScreenClickListener
import app.viewmodel.CertificationViewModel
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics

class CertificationFragment : Fragment(), CertificationFormContract {

    // view-model for certification database operations
    lateinit var viewModel: CertificationViewModel
    /**
     * Set to the same instance as viewModel in onViewCreated. It stays null until then, whereas
     * reading the lateinit viewModel that early throws.
     */
    @JvmField var certificationViewModel: CertificationViewModel? = null

    // id of the certification being edited
    @JvmField var editingId = 0

    // read from the fragment arguments — identifies the parent CV
    @JvmField var cvId: Int? = null

    // list of certifications
    @JvmField var certifications = ArrayList<Certification>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields null when the fragment has no arguments and 0 when the bundle lacks the key.
        // onViewCreated dereferences cvId with !!, so the fragment must be created with arguments.
        cvId = arguments?.getInt("cv_id")
    }

    // inflates the certification fragment layout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_certifications, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // -- analytics: record that this screen was shown
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        // Runs on every view creation, so coming back from the back stack logs another screen
        // view.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "cv certification fragment : screen shown")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // -- set up view-model and observe certification list from database
        viewModel = ViewModelProvider(this)[CertificationViewModel::class.java]
        certificationViewModel = viewModel
        // The query is keyed by cvId, so it throws here if onCreate left cvId null.
        val data = viewModel.dao.observeCertifications(cvId!!)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack a second observer.
        data.observe(viewLifecycleOwner, CertificationObserver(this))
        // -- fab: add-certification button
        requireView().findViewById<Button>(R.id.fab_certificate).setOnClickListener(ActionClickListener(this, 0))
        // -- tvDate: click listener
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvDate).setOnClickListener(DatePickerClickListener(this, 1))
        // -- tvDate: focus listener
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvDate).setOnFocusChangeListener(DateFocusListener(this))
        // -- save button
        requireView().findViewById<Button>(R.id.btnSaveCertification).setOnClickListener(ScreenClickListener(this, 1))
        // -- cancel button
        requireView().findViewById<Button>(R.id.btnCancelCertification).setOnClickListener(app.resume.ui.ActionClickListener(this, 1))
    }

    companion object {
        /**
         * Equals the initial value of editingId.
         */
        const val UNSET = 0
    }

    override fun showCertificationForm(certification: Certification) {
        // -- switch from list view to edit form view
        requireView().findViewById<ConstraintLayout>(R.id.cl_certificate_list).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.scrollView_form_certification).visibility = View.VISIBLE

        // -- scroll the form to the top
        requireView().findViewById<ScrollView>(R.id.scrollView_form_certification).fullScroll(View.FOCUS_UP)
        // -- change save button label to "Update"
        requireView().findViewById<Button>(R.id.btnSaveCertification).text = "Update"
        // -- populate form with the selected certification's current values
        editingId = certification.id
        // Errors are cleared before the new values are set, so validation messages from an earlier
        // edit do not show against the loaded entry.
        requireView().findViewById<TextInputEditText>(R.id.etName).error = null
        requireView().findViewById<TextInputEditText>(R.id.etOrganization).error = null
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvDate).error = null
        requireView().findViewById<TextInputEditText>(R.id.etName).setText(certification.name)
        requireView().findViewById<TextInputEditText>(R.id.etOrganization).setText(certification.organization)
        requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvDate).setText(certification.date)
        // -- move cursor to end of the text field
        requireView().findViewById<TextInputEditText>(R.id.etName).setSelection(requireView().findViewById<TextInputEditText>(R.id.etName).text!!.length)
        // Puts the cursor after the last character. For example, an organization text of length 5
        // gives selection index 5.
        requireView().findViewById<TextInputEditText>(R.id.etOrganization).setSelection(requireView().findViewById<TextInputEditText>(R.id.etOrganization).text!!.length)
    }
    /**
     * The view must be attached to a window, because its window token identifies whose keyboard to
     * hide.
     */
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Looks the id up in the current view on each call, so it returns null before the view exists
     * or after it is destroyed. Nothing is cached.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Returns exactly what findCachedView returns.
     */
    fun findCachedViewById(id: Int): View? = findCachedView(id)
    fun showDatePicker(tvDate: TextView) {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(context)
        // A null parent is fine here because setView attaches the inflated layout to the dialog.
        val dialogView = inflater.inflate(R.layout.date_picker_dialogue, null)
        val monthPicker = dialogView.findViewById<NumberPicker>(R.id.monthPicker)
        val yearPicker = dialogView.findViewById<NumberPicker>(R.id.yearPicker)
        val tvMonth = dialogView.findViewById<TextView>(R.id.tvMonth)
        val tvYear = dialogView.findViewById<TextView>(R.id.tvYear)
        // year range and initial month/year shown
        yearPicker.minValue = 1960
        // The year range runs from 1960 up to and including the current calendar year.
        yearPicker.maxValue = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        // The labels start in step with the pickers (month index 0, year 2022) because the value
        // listeners update them only when a picker moves.
        yearPicker.value = 2022
        tvMonth.text = getString(R.string.jan)
        tvYear.text = "2022"
        val monthList = TemplateData.monthNames
        // displayedValues needs at least maxValue - minValue + 1 entries. Building the range from
        // monthList.size meets that; twelve names give indices 0 to 11.
        monthPicker.maxValue = monthList.size - 1
        monthPicker.minValue = 0
        monthPicker.displayedValues = monthList
        val btnSet = dialogView.findViewById<Button>(R.id.btnSet)
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // The window is non-null after create(). A transparent background lets the inflated
        // layout's own background show instead of the dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The month listener gets the fragment as well as its label, while the year listener gets
        // only tvYear.
        monthPicker.setOnValueChangedListener(MonthPickerListener(tvMonth, this))
        yearPicker.setOnValueChangedListener(PickerValueListener(tvYear))
        // Set receives the target field, both labels and the dialog. Cancel also gets the dialog.
        btnSet.setOnClickListener(CombineTextClickListener(tvDate, tvMonth, tvYear, alertDialog))
        btnCancel.setOnClickListener(SwitchClickListener(alertDialog, 0))
        alertDialog.show()
    }
}
