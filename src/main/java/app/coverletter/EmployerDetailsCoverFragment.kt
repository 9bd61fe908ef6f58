/*
 * Lets the user edit employer contact details for the cover letter chosen in
 * TemplateData.selectedCoverLetterId. onViewCreated loads that record from DetailsViewModel or
 * builds an empty one, copies it into five text fields and the country picker, and only then
 * attaches a watcher to each field. Every watcher writes its trimmed text into the shared
 * employerDetailCover and, while isAttached is true, persists it: the phone watcher queues
 * AddExperienceTask on the view model's executor, and the others call savePromotion. onDestroyView
 * stores the picker's country code, queues the record once more and then clears isAttached.
 */
package app.coverletter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.coverletter2.EmployerDetailCover
import app.helper.CoverLetterHelper
import app.render.TemplateData
import app.task.AddExperienceTask
import app.task.DetailsViewModel
import validation.InputValidator
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.hbb20.CountryCodePicker

class EmployerDetailsCoverFragment : Fragment() {
    /**
     * Set in onAttach and cleared at the end of onDestroyView; the watchers persist edits only
     * while it is true.
     */
    var isAttached = false
    /**
     * The record every watcher mutates; it is assigned in onViewCreated before any watcher exists,
     * so the watchers and onDestroyView can rely on it.
     */
    lateinit var employerDetailCover: EmployerDetailCover
    lateinit var coverLetterViewModel: DetailsViewModel
    @JvmField var helper: CoverLetterHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Logs a screen_view event each time the view is created, so returning to this screen logs
        // it again.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = Bundle()
        params.putString("screen_name", "employer detail cover fragment : screen shown")
        firebaseAnalytics.logEvent("screen_view", params)


        // Scoped to this fragment, so the same DetailsViewModel instance survives configuration
        // changes of this fragment.
        coverLetterViewModel =
            ViewModelProvider(this).get(DetailsViewModel::class.java)

        // If no record exists, the fallback stores the picker's default code as a decimal string.
        // For a default code of 44 it stores "44", which the toInt() call below turns back into 44
        // for setCountryForPhoneCode.
        employerDetailCover = coverLetterViewModel.getPromotionById(TemplateData.selectedCoverLetterId)
            ?: EmployerDetailCover(
                TemplateData.selectedCoverLetterId,
                "",
                "",
                "",
                requireView().findViewById<CountryCodePicker>(R.id.codePickerEmployerDetailsCover).defaultCountryCodeAsInt.toString(),
                "",
                "",
                ""
            )

        // The fields are filled before any watcher is attached, so this prefill does not trigger a
        // save.
        requireView().findViewById<TextInputEditText>(R.id.etEmployerNameCover).setText(employerDetailCover.fullName)
        requireView().findViewById<TextInputEditText>(R.id.etEmployerDesignationsCover).setText(employerDetailCover.designation)
        requireView().findViewById<TextInputEditText>(R.id.etEmployerCompanyCover).setText(employerDetailCover.companyName)
        requireView().findViewById<CountryCodePicker>(R.id.codePickerEmployerDetailsCover)
            .setCountryForPhoneCode(employerDetailCover.countryCode.toInt())
        requireView().findViewById<TextInputEditText>(R.id.etPhoneEmployerDetailsCover).setText(employerDetailCover.phone)
        requireView().findViewById<TextInputEditText>(R.id.etEmailEmployerDetailsCover).setText(employerDetailCover.email)
        requireView().findViewById<TextInputEditText>(R.id.etAddressEmployerDetailsCover)
            .setText(employerDetailCover.address)

        // Places the cursor after the prefilled text; for a name of "Acme Ltd" the selection index
        // is 8.
        requireView().findViewById<TextInputEditText>(R.id.etEmployerNameCover).setSelection(
            requireView().findViewById<TextInputEditText>(R.id.etEmployerNameCover).text!!.length
        )
        requireView().findViewById<TextInputEditText>(R.id.etEmployerDesignationsCover).setSelection(
            requireView().findViewById<TextInputEditText>(R.id.etEmployerDesignationsCover).text!!.length
        )
        requireView().findViewById<TextInputEditText>(R.id.etPhoneEmployerDetailsCover).setSelection(
            requireView().findViewById<TextInputEditText>(R.id.etPhoneEmployerDetailsCover).text!!.length
        )
        requireView().findViewById<TextInputEditText>(R.id.etEmailEmployerDetailsCover).setSelection(
            requireView().findViewById<TextInputEditText>(R.id.etEmailEmployerDetailsCover).text!!.length
        )
        requireView().findViewById<TextInputEditText>(R.id.etAddressEmployerDetailsCover).setSelection(
            requireView().findViewById<TextInputEditText>(R.id.etAddressEmployerDetailsCover).text!!.length
        )

        // Each watcher reacts only in afterTextChanged; the before and on callbacks are
        // intentionally empty.
        requireView().findViewById<TextInputEditText>(R.id.etEmployerNameCover)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    // The stored value is trimmed while the field keeps what was typed, so typing
                    // " Jane " stores "Jane".
                    employerDetailCover.fullName = s.toString().trim()

                    if (isAttached) {
                        coverLetterViewModel.savePromotion(employerDetailCover)
                    }

                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etEmployerDesignationsCover)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    employerDetailCover.designation = s.toString().trim()

                    if (isAttached) {
                        coverLetterViewModel.savePromotion(employerDetailCover)
                    }

                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etEmployerCompanyCover)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    employerDetailCover.companyName = s.toString().trim()

                    if (isAttached) {
                        coverLetterViewModel.savePromotion(employerDetailCover)
                    }

                }
            })



        requireView().findViewById<TextInputEditText>(R.id.etPhoneEmployerDetailsCover)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs on every keystroke and sets the error text each time the validator rejects
                // the current text.
                override fun afterTextChanged(s: Editable) {

                    if (!InputValidator.isValidPhone(s)) {
                        requireView().findViewById<TextInputEditText>(R.id.etPhoneEmployerDetailsCover).error =
                            "Invalid Phone Number"
                    }

                    // The empty check runs after the validity check and wins. An empty field
                    // therefore never shows an error, whatever isValidPhone says about empty
                    // input.
                    if (s.isEmpty()) {
                        requireView().findViewById<TextInputEditText>(R.id.etPhoneEmployerDetailsCover).error =
                            null
                    }

                    // Unlike the other fields, the phone path persists through AddExperienceTask
                    // on the view model's executor with DEFAULT_INDEX, not through savePromotion.
                    employerDetailCover.phone = s.toString().trim()
                    // the phone number is stored together with the currently selected country code
                    employerDetailCover.countryCode =
                        requireView().findViewById<CountryCodePicker>(R.id.codePickerEmployerDetailsCover).selectedCountryCode
                    if (isAttached) {
                        coverLetterViewModel.executor.execute(
                            AddExperienceTask(
                                coverLetterViewModel,
                                employerDetailCover,
                                DEFAULT_INDEX
                            )
                        )
                    }

                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etEmailEmployerDetailsCover)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {

                    // Same pattern as the phone field: the error is shown while the validator
                    // rejects the text and is removed once the field is emptied.
                    if (!InputValidator.isValidEmail(s)) {
                        requireView().findViewById<TextInputEditText>(R.id.etEmailEmployerDetailsCover).error =
                            "Invalid Email"
                    }

                    if (s.isEmpty()) {
                        requireView().findViewById<TextInputEditText>(R.id.etEmailEmployerDetailsCover).error =
                            null
                    }

                    // The text is stored whether or not it passed validation, so an address
                    // flagged as invalid is still saved.
                    employerDetailCover.email = s.toString().trim()

                    if (isAttached) {
                        coverLetterViewModel.savePromotion(employerDetailCover)
                    }

                }
            })

        requireView().findViewById<TextInputEditText>(R.id.etAddressEmployerDetailsCover)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The address is stored trimmed and saved on every change, with no validation.
                override fun afterTextChanged(s: Editable?) {

                    employerDetailCover.address = s.toString().trim()


                    if (isAttached) {
                        coverLetterViewModel.savePromotion(employerDetailCover)
                    }

                }
            })




        // The save button delegates to ActionClickListener, which receives this fragment and index
        // 0.
        requireView().findViewById<Button>(R.id.btnSaveEmployerDetailsCover)
            .setOnClickListener(ActionClickListener(this,DEFAULT_INDEX))

    }

    /**
     * Looks the id up in the current view each time; returns null when the fragment has no view.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Closes the soft keyboard using the window token of the given view; flag 0 applies no extra
     * conditions.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }


    /**
     * Called before onViewCreated, so saves are enabled by the time the watchers can fire.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }


    /**
     * Takes the country code straight from the picker. A change made only in the picker, with no
     * phone edit afterwards, is therefore still stored when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (requireView().findViewById<CountryCodePicker>(R.id.codePickerEmployerDetailsCover) != null) {
            // The record is queued with the same task and index as the phone watcher uses.
            employerDetailCover.countryCode =
                requireView().findViewById<CountryCodePicker>(R.id.codePickerEmployerDetailsCover).selectedCountryCode
            coverLetterViewModel.executor.execute(
                AddExperienceTask(
                    coverLetterViewModel,
                    employerDetailCover,
                    DEFAULT_INDEX
                )
            )
        }

        // Cleared last, so the task above is queued while the flag is still true, and later
        // watcher callbacks stop saving.
        isAttached = false
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_employer_details_cover_letter,
            container,
            false
        )
    }



    /**
     * DEFAULT_INDEX (0) is the index passed to AddExperienceTask and ActionClickListener;
     * DEFAULT_POSITION is defined as the same value.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        const val DEFAULT_POSITION = DEFAULT_INDEX
    }

}
