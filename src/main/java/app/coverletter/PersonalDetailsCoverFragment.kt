/*
 * Shows an editor for a cover letter's personal details, keyed by
 * TemplateData.selectedCoverLetterId. onViewCreated loads the saved record or builds a blank one,
 * fills the fields, and only then adds text watchers, so filling the fields does not trigger
 * saves. Each watcher changes the one shared personalDetailsCover and saves it while attached is
 * true. Name edits also rebuild the CoverLetter title. onDestroyView copies the picker's country
 * code into the record, saves it once more and clears attached.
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
import validation.InputValidator
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.hbb20.CountryCodePicker
import app.helper.CoverLetterHelper
import app.coverletter2.CoverLetter
import app.coverletter2.PersonalDetailCover
import app.render.TemplateData
import app.task.DetailsViewModel
import app.task.CoverLetterViewModel
import app.task.WrappedActionRunnable
import app.task.PersonalDetailsSaveTask

/**
 * Screen for editing the cover letter's personal details, stored per
 * TemplateData.selectedCoverLetterId; every text edit writes the shared personalDetailsCover straight
 * back through the view models.
 */
class PersonalDetailsCoverFragment : Fragment() {
    /**
     * Mutable record shared by every watcher; each save sends this same instance with all fields
     * as last edited.
     */
    lateinit var personalDetailsCover: PersonalDetailCover
    lateinit var coverViewModel: CoverLetterViewModel
    @JvmField var navigator: CoverLetterHelper? = null
    /**
     * Set in onAttach and cleared in onDestroyView; watchers skip saving while it is false.
     */
    var attached = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
         attached = true
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_personal_details_cover_letter, container, false)

         return view

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs a screen_view analytics event each time the view is created, including when it is
        // recreated.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString("screen_name", "personal detail cover fragment : screen shown")
        mFirebaseAnalytics.logEvent("screen_view", bundle)

        // Provider scoped to this fragment, so the view model lives as long as this fragment
        // instance and is not shared with the activity.
        coverViewModel = ViewModelProvider(this).get(CoverLetterViewModel::class.java)



        coverLetterViewModel = ViewModelProvider(this).get(DetailsViewModel::class.java)
         // When nothing is stored for the id, the new record has empty strings except the country
         // code, which comes from the picker's default as a decimal string.
         personalDetailsCover =
            coverLetterViewModel.getPersonalDetailById(TemplateData.selectedCoverLetterId)
                ?: PersonalDetailCover(
                    TemplateData.selectedCoverLetterId,
                    "",
                    "",
                    requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsCover).defaultCountryCodeAsInt.toString(),
                    "",
                    "",
                    ""
                )

        val etFirstName = requireView().findViewById<TextInputEditText>(R.id.etFirstNamePersonalDetailsCover)
        etFirstName.setText(personalDetailsCover.firstName)

        val etLastName = requireView().findViewById<TextInputEditText>(R.id.etLastNamePersonalDetailsCover)
        etLastName.setText(personalDetailsCover.lastName)

        // countryCode must parse as an Int here, or toInt throws.
        requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsCover)
            .setCountryForPhoneCode(personalDetailsCover.countryCode.toInt())

        val etPhone = requireView().findViewById<TextInputEditText>(R.id.etPhonePersonalDetailsCover)
        etPhone.setText(personalDetailsCover.phone)

        val etEmail = requireView().findViewById<TextInputEditText>(R.id.etEmailPersonalDetailsCover)
        etEmail.setText(personalDetailsCover.email)

        val etAddress = requireView().findViewById<TextInputEditText>(R.id.etAddressPersonalDetailsCover)
        etAddress.setText(personalDetailsCover.address)

        // Puts each cursor after the restored text; text is non-null because setText has just run.
        etFirstName.setSelection(etFirstName.text!!.length)
        etLastName.setSelection(etLastName.text!!.length)
        etPhone.setSelection(etPhone.text!!.length)
        etEmail.setSelection(etEmail.text!!.length)
        etAddress.setSelection(etAddress.text!!.length)



        etFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Example of the title: first "  Ann " and last "" give "Ann" + " " + "", which is
            // "Ann " with a trailing space.
            override fun afterTextChanged(s: Editable?) {
                val cl = CoverLetter(
                    TemplateData.selectedCoverLetterId,
                    s.toString().trim() + " " + (
                        etLastName.text.toString()
                    ).trim()

                )

                // The title update is queued on coverViewModel's executor separately from the
                // details save below, so the two writes have no set order between them.
                coverViewModel.executor.execute(WrappedActionRunnable(coverViewModel, cl, 0))


                personalDetailsCover.firstName = s.toString().trim()

                if (attached) {
                    coverLetterViewModel.executor.execute(
                        PersonalDetailsSaveTask(
                            coverLetterViewModel,
                            personalDetailsCover
                        )
                    )
                }
            }

        })

        etLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the first-name watcher and reads the other field's current text, so
                // either edit produces the full name.
                val cl = CoverLetter(
                    TemplateData.selectedCoverLetterId,
                    etFirstName.text.toString().trim() + " " + (
                        s.toString()
                    ).trim()
                )

                coverViewModel.executor.execute(WrappedActionRunnable(coverViewModel, cl, 0))


                personalDetailsCover.lastName = s.toString().trim()

                if (attached) {
                    coverLetterViewModel.executor.execute(
                        PersonalDetailsSaveTask(
                            coverLetterViewModel,
                            personalDetailsCover
                        )
                    )
                }
            }

        })

        etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Order matters. Whatever isValidPhone returns for empty input, the next check
                // clears the error, so an empty field never shows one.
                if (!InputValidator.isValidPhone(s)) {
                    etPhone.error = "Invalid Phone Number"
                }
                if (s.isEmpty()) {
                    etPhone.error = null
                }

                personalDetailsCover.phone = s.toString().trim()

                // The country code is read only when the phone text changes, so changing only the
                // picker is stored later by onDestroyView.
                val code =
                    requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsCover).selectedCountryCode
                personalDetailsCover.countryCode = code


                if (attached) {
                    coverLetterViewModel.executor.execute(
                        PersonalDetailsSaveTask(
                            coverLetterViewModel,
                            personalDetailsCover
                        )
                    )
                }
            }

        })

        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Same pattern as the phone check: an error is set for invalid input and cleared
                // again when the field is empty.
                if (!InputValidator.isValidEmail(s)) {
                    etEmail.error = "Invalid Email"
                }
                if (s.isEmpty()) {
                    etEmail.error = null
                }

                personalDetailsCover.email = s.toString().trim()

                if (attached) {
                    // Saves through savePersonalDetail directly, while the name and phone watchers
                    // queue a PersonalDetailsSaveTask.
                    coverLetterViewModel.savePersonalDetail(personalDetailsCover)
                }
            }
        })

        etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The address is trimmed without validation, and each keystroke saves the whole
                // record.
                personalDetailsCover.address = s.toString().trim()

                if (attached) {
                    coverLetterViewModel.savePersonalDetail(personalDetailsCover)
                }
            }

        })
        val btSavePersonal = requireView().findViewById<Button>(R.id.btnSavePersonalDetailsCover)
        // Passes this fragment and DEFAULT_VALUE to the click listener.
        btSavePersonal.setOnClickListener(DispatchingClickListener(this, DEFAULT_VALUE))

    }


    /**
     * Searches the current view tree and returns null when no view exists or the id is not found.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Hides the soft keyboard for the window that holds the given view; flag 0 requests no special
     * hide behavior.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Store the selected country code before the view is torn down
        if (requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsCover) != null) {
            // Copies the picker's current code so a country change made without a later phone edit
            // still gets saved.
            personalDetailsCover.countryCode =
                requireView().findViewById<CountryCodePicker>(R.id.codePickerPersonalDetailsCover).selectedCountryCode
            coverLetterViewModel.executor.execute(
                PersonalDetailsSaveTask(
                    coverLetterViewModel,
                    personalDetailsCover
                )
            )
        }

        // Cleared last so the save above still runs. Any watcher firing after this point will not
        // save.
        attached = false
    }

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coverLetterViewModel: DetailsViewModel


    companion object {
        const val DEFAULT_VALUE = 0


    }
}
