package app.cv.ui

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cv.Language
import app.cv.contracts.LanguageFormContract
import app.ui.listeners.MultiActionClickListener2
import app.ui.listeners.MultiClickListener2
import app.ui.listeners.GenerateButtonListener
import app.viewmodel.LanguageViewModel
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds one CV's language section; selectedLevel is set by the level chip listeners and read when
 * the form is saved.
 */
class LanguageFragment : Fragment(), LanguageFormContract {

    // view-model for language database operations
    lateinit var viewModel: LanguageViewModel

    // id of the language being edited
    @JvmField var editingId = 0

    // read from the fragment arguments — identifies the parent CV
    @JvmField var cvId: Int? = null

    // list of languages
    @JvmField var languages = ArrayList<Language>()

    // selected skill level percentage, 20 (Novice) by default
    @JvmField var selectedLevel = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent "cv_id" gives 0; only missing arguments leave cvId null, which then throws at
        // cvId!!.
        cvId = arguments?.getInt("cv_id")
    }

    // inflates the language fragment layout
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_languages, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // -- analytics: record that this screen was shown
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "cv language fragment : screen shown")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // -- set up view-model and observe language list from database
        viewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        // The activity is the lifecycle owner, so each new view of this fragment adds another
        // observer that stays until the activity ends.
        viewModel.dao.observeLanguages(cvId!!).observe(requireActivity(), LanguageObserver(this))
        // -- fab: add-language button
        requireView().findViewById<Button>(R.id.fab_language).setOnClickListener(MultiClickListener2(this, 1))
        // -- skill level chip: Novice (20%)
        requireView().findViewById<LinearLayout>(R.id.layNovice).setOnClickListener(SwitchClickListener(this, 1))
        // -- skill level chip: Advanced Beginner (40%)
        requireView().findViewById<LinearLayout>(R.id.layAdvancedBeginner).setOnClickListener(AdvanceLevelClickListener(this, 0))
        // -- skill level chip: Competent (60%)
        requireView().findViewById<LinearLayout>(R.id.layCompetent).setOnClickListener(SectionClickListener(this, 1))
        // -- skill level chip: Proficient (80%)
        requireView().findViewById<LinearLayout>(R.id.layProficient).setOnClickListener(GenerateButtonListener(this, 2))
        // -- skill level chip: Expert (100%)
        requireView().findViewById<LinearLayout>(R.id.layExpert).setOnClickListener(MultiActionClickListener2(this, 2))
        // -- cancel button
        requireView().findViewById<Button>(R.id.btnCancelLanguage).setOnClickListener(ClearOrFinishClickListener(this, 0))
        // -- save button
        requireView().findViewById<Button>(R.id.btnSaveLanguage).setOnClickListener(GenerateClickListener(this, 1))
    }

    companion object {
        const val UNSET = 0
    }

    override fun showLanguageForm(language: Language) {
        // -- switch from list view to edit form view
        requireView().findViewById<ConstraintLayout>(R.id.cl_language_list).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.scrollView_form_languages).visibility = View.VISIBLE
        // -- change save button label to "Update"
        requireView().findViewById<Button>(R.id.btnSaveLanguage).text = "Update"
        // -- populate form with the selected language's current values
        editingId = language.id
        requireView().findViewById<TextInputEditText>(R.id.etTitle).error = null
        requireView().findViewById<TextInputEditText>(R.id.etTitle).setText(language.title)
        // -- select the correct skill level chip based on stored percentage
        when (language.percentage) {
            // callOnClick runs the chip's own listener, so selectedLevel and the bar colors update
            // exactly as on a user tap.
            20 -> requireView().findViewById<LinearLayout>(R.id.layNovice).callOnClick()
            40 -> requireView().findViewById<LinearLayout>(R.id.layAdvancedBeginner).callOnClick()
            60 -> requireView().findViewById<LinearLayout>(R.id.layCompetent).callOnClick()
            80 -> requireView().findViewById<LinearLayout>(R.id.layProficient).callOnClick()
            100 -> requireView().findViewById<LinearLayout>(R.id.layExpert).callOnClick()
        }
        // -- move cursor to end of the text field
        requireView().findViewById<TextInputEditText>(R.id.etTitle).setSelection(requireView().findViewById<TextInputEditText>(R.id.etTitle).text!!.length)
    }

    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Must run before the bar colors change so the layout animates the change on its next frame.
     */
    fun animateSkillsLayout() {
        // -- smooth visual transition when skill level chips change
        val laySkills = requireView().findViewById<LinearLayout>(R.id.laySkills)
        TransitionManager.beginDelayedTransition(laySkills)
    }

    /**
     * Takes one resolved color int per bar, not a resource id, plus the label text; the bars are
     * colored left to right from novice to expert.
     */
    fun setSkillLevelColors(
        novice: Int,
        advancedBeginner: Int,
        competent: Int,
        proficient: Int,
        expert: Int,
        skillLevel: String
    ) {
        // -- apply color indicators to skill level breakdown bars
        val viewNovice = requireView().findViewById<View>(R.id.viewNovice)
        val viewAdvancedBeginner =
            requireView().findViewById<View>(R.id.viewAdvancedBeginner)
        val viewCompetent = requireView().findViewById<View>(R.id.viewCompetent)
        val viewProficient = requireView().findViewById<View>(R.id.viewProficient)
        val viewExpert = requireView().findViewById<View>(R.id.viewExpert)
        viewNovice.setBackgroundColor(novice)
        viewAdvancedBeginner.setBackgroundColor(advancedBeginner)
        viewCompetent.setBackgroundColor(competent)
        viewProficient.setBackgroundColor(proficient)
        viewExpert.setBackgroundColor(expert)
        requireView().findViewById<TextView>(R.id.tvSkillLevel).text = skillLevel
    }
}
