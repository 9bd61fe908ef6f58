/*
 * Lets the user list, add and edit skills for the CV whose id arrives in the "cv_id" argument. The
 * form gives each skill a level percentage of 20, 40, 60, 80 or 100. A list container and a form
 * scroll view take turns on screen. The floating button opens a blank form set to Novice, and
 * onEditSkill opens it filled. The save lambda checks the title, hides the form and inserts or
 * updates through the view model's dao. Five level rows share selectedLevel: tapping one stores
 * its percentage and recolors the indicators through setSkillLevelUi, and saving reads whatever
 * was stored last.
 */
package app.cv.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrenix.resumebuilder.professionalcv.R
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import listeners.SkillListener
import androidx.core.content.ContextCompat
import app.database.observers.ObserverAdapter
import app.cv.Skill
import app.viewmodel.SkillViewModel

class SkillFragment : Fragment(), SkillListener {

    /**
     * Set in onCreate from the "cv_id" argument. It is 0 if the key is missing and null without
     * arguments, which the later !! uses turn into an exception.
     */
    @JvmField var cvId: Int? = null
    /**
     * Percentage of the level last chosen, which the save lambda copies into the skill. It is NONE
     * until onViewCreated sets it to 20.
     */
    @JvmField var selectedLevel = NONE
    /**
     * Id of the skill being edited, or NONE (0) for a new entry. It decides insert versus update
     * on save.
     */
    @JvmField var editingId: Int = NONE
    lateinit var viewModel: SkillViewModel
    @JvmField var skillsViewModel: SkillViewModel? = null
    /**
     * Local copy of the latest list given to SkillsObserver.
     */
    @JvmField var skills: ArrayList<Skill> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cvId = arguments?.getInt("cv_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "cv skill fragment : screen shown")
        }
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        viewModel = ViewModelProvider(this)[SkillViewModel::class.java]
        skillsViewModel = viewModel
        // Tied to the view lifecycle, so the subscription ends when the view is destroyed.
        viewModel.dao.observeSkills(cvId!!).observe(viewLifecycleOwner, ObserverAdapter(this, 1))

        // Opens a blank form. editingId becomes NONE so save inserts, and the title loses its text
        // and any earlier error.
        requireView().findViewById<Button>(R.id.fab_skill).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cl_skill_list).visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_skill).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnSaveSkill).text = "Save"
            editingId = NONE
            // The new-entry form starts at Novice, so selectedLevel and the shown level agree.
            requireView().findViewById<LinearLayout>(R.id.layNovice).callOnClick()
            requireView().findViewById<TextInputEditText>(R.id.etTitle).error = null
            requireView().findViewById<TextInputEditText>(R.id.etTitle).setText("")
        }

        // Defaults to Novice's 20, so saving without tapping a level row still stores a level.
        // This sets only the value, not the indicator colors.
        selectedLevel = 20

        // Each level row has its own listener that stores its percentage and recolors the
        // indicators. callOnClick on these rows is how the rest of the class selects a level.
        requireView().findViewById<LinearLayout>(R.id.layNovice).setOnClickListener(NoviceClickListener())
        requireView().findViewById<LinearLayout>(R.id.layAdvancedBeginner).setOnClickListener(AdvancedBeginnerClickListener())
        requireView().findViewById<LinearLayout>(R.id.layCompetent).setOnClickListener(CompetentClickListener())
        requireView().findViewById<LinearLayout>(R.id.layProficient).setOnClickListener(ProficientClickListener())
        requireView().findViewById<LinearLayout>(R.id.layExpert).setOnClickListener(ExpertClickListener())

        requireView().findViewById<Button>(R.id.btnCancelSkill).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cl_skill_list).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_skill).visibility = View.GONE
            hideKeyboard(requireContext(), requireActivity().findViewById(android.R.id.content))
        }

        // An empty title is flagged and focused, and nothing else changes. Otherwise the form
        // closes, the keyboard hides and the skill is stored.
        requireView().findViewById<Button>(R.id.btnSaveSkill).setOnClickListener {
            if(TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.etTitle).text)){
                requireView().findViewById<TextInputEditText>(R.id.etTitle).error = "Add skill"
                requireView().findViewById<TextInputEditText>(R.id.etTitle).requestFocus()
                return@setOnClickListener
            }

            requireView().findViewById<ConstraintLayout>(R.id.cl_skill_list).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_skill).visibility = View.GONE
            hideKeyboard(requireContext(), requireActivity().findViewById(android.R.id.content))

            // The placeholder title is overwritten below. The percentage is set both here and on
            // the next lines from selectedLevel.
            val skill = Skill(editingId, cvId!!, "", selectedLevel)
            skill.id = editingId
            skill.title = requireView().findViewById<TextInputEditText>(R.id.etTitle).text.toString()
            skill.percentage = selectedLevel
            // NONE inserts. Any other editingId updates the row with that id.
            if(editingId == NONE){
                viewModel.dao.insertSkill(skill)
            }else{
                viewModel.dao.updateSkill(skill)
            }
        }
    }

    /**
     * Loads a skill into the form and records its id for update. A percentage other than the five
     * matched values runs no branch, so selectedLevel and the indicators keep whatever level was
     * chosen before.
     */
    override fun onEditSkill(skill: Skill) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_skill_list).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.scrollView_form_skill).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnSaveSkill).text = "Update"
        editingId = skill.id
        requireView().findViewById<TextInputEditText>(R.id.etTitle).error = null
        requireView().findViewById<TextInputEditText>(R.id.etTitle).setText(skill.title)
        // Select the level row that matches the stored percentage
        if(skill.percentage == 20){
            requireView().findViewById<LinearLayout>(R.id.layNovice).callOnClick()
        }else if(skill.percentage == 40){
            requireView().findViewById<LinearLayout>(R.id.layAdvancedBeginner).callOnClick()
        }else if(skill.percentage == 60){
            requireView().findViewById<LinearLayout>(R.id.layCompetent).callOnClick()
        }else if(skill.percentage == 80){
            requireView().findViewById<LinearLayout>(R.id.layProficient).callOnClick()
        }else if(skill.percentage == 100){
            requireView().findViewById<LinearLayout>(R.id.layExpert).callOnClick()
        }
        // Puts the cursor at the end of the title. The !! holds right after setText.
        requireView().findViewById<TextInputEditText>(R.id.etTitle).setSelection(requireView().findViewById<TextInputEditText>(R.id.etTitle).text!!.length)
    }

    /**
     * Colors the five indicator views left to right, from Novice to Expert, and sets the level
     * label. Every caller passes one category color and four transparent values.
     */
    fun setSkillLevelUi(bg1: Int, bg2: Int, bg3: Int, bg4: Int, bg5: Int, title: String){
        requireView().findViewById<View>(R.id.viewNovice).setBackgroundColor(bg1)
        requireView().findViewById<View>(R.id.viewAdvancedBeginner).setBackgroundColor(bg2)
        requireView().findViewById<View>(R.id.viewCompetent).setBackgroundColor(bg3)
        requireView().findViewById<View>(R.id.viewProficient).setBackgroundColor(bg4)
        requireView().findViewById<View>(R.id.viewExpert).setBackgroundColor(bg5)
        requireView().findViewById<TextView>(R.id.tvSkillLevel).text = title
    }

    /**
     * Rebuilds the list on each change: the local copy is replaced, every row view is removed and
     * one row is inflated per skill.
     */
    private inner class SkillsObserver : Observer<List<Skill>> {
        override fun onChanged(skills: List<Skill>) {
            this@SkillFragment.skills.clear()
            this@SkillFragment.skills.addAll(skills)
            // Starts the transition before the views are removed and added, so those changes are
            // animated on the next layout pass.
            animateLayout()
            requireView().findViewById<LinearLayout>(R.id.laySkills).removeAllViews()
            var i = 0
            for(skill in skills) {
                i++
                val rowView: View = layoutInflater.inflate(R.layout.skill_item, null)

                val openingTitle: TextView = rowView.findViewById(R.id.tvSkill)
                openingTitle.text = skill.title

                // Percentages 20, 40, 60, 80 and 100 choose colors for view1 to view5
                // respectively, using the same category colors as the form's level indicators.
                var bg1 = category1
                var bg2 = Color.TRANSPARENT
                var bg3 = Color.TRANSPARENT
                var bg4 = Color.TRANSPARENT
                var bg5 = Color.TRANSPARENT

                if(skill.percentage == 20){
                    bg1 = category1
                }else if(skill.percentage == 40){
                    bg2 = category2
                }else if(skill.percentage == 60){
                    bg3 = category3
                }else if(skill.percentage == 80){
                    bg4 = category4
                }else if(skill.percentage == 100){
                    bg5 = category5
                }

                rowView.findViewById<View>(R.id.view1).setBackgroundColor(bg1)
                rowView.findViewById<View>(R.id.view2).setBackgroundColor(bg2)
                rowView.findViewById<View>(R.id.view3).setBackgroundColor(bg3)
                rowView.findViewById<View>(R.id.view4).setBackgroundColor(bg4)
                rowView.findViewById<View>(R.id.view5).setBackgroundColor(bg5)

                // Each lambda captures its own skill, so the tapped row is the one opened for
                // editing.
                rowView.findViewById<Button>(R.id.btnEdit).setOnClickListener {
                    onEditSkill(skill)
                }

                // i counts from 1 and equals the size only on the last row. With 4 skills, only
                // the fourth row's separator is hidden.
                if(skills.size==i){
                    rowView.findViewById<View>(R.id.viewSep).visibility = View.GONE
                }

                requireView().findViewById<LinearLayout>(R.id.laySkills).addView(rowView)
            }

            // With no skills, the form is shown in place of an empty list.
            if(skills.isEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.cl_skill_list).visibility = View.GONE
                requireView().findViewById<ScrollView>(R.id.scrollView_form_skill).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Novice is 20. Each level listener pairs a percentage with the indicator it colors and the
     * label text it shows.
     */
    private inner class NoviceClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            selectedLevel = 20
            setSkillLevelUi(category1, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, "Novice")
        }
    }

    private inner class AdvancedBeginnerClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            selectedLevel = 40
            setSkillLevelUi(Color.TRANSPARENT, category2, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, "Advanced Beginner")
        }
    }

    private inner class CompetentClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            selectedLevel = 60
            setSkillLevelUi(Color.TRANSPARENT, Color.TRANSPARENT, category3, Color.TRANSPARENT, Color.TRANSPARENT, "Competent")
        }
    }

    private inner class ProficientClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            selectedLevel = 80
            setSkillLevelUi(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, category4, Color.TRANSPARENT, "Proficient")
        }
    }

    /**
     * Expert is the top level, 100, and colors only the fifth indicator.
     */
    private inner class ExpertClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            selectedLevel = 100
            setSkillLevelUi(Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, category5, "Expert")
        }
    }

    /**
     * Records the current state of laySkills so the transition framework animates whatever changes
     * before its next layout. It must run before those changes.
     */
    fun animateLayout() {
        TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayout>(R.id.laySkills))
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
    fun getViewById(id: Int): View? = view?.findViewById(id)

    fun `_$_findCachedViewById`(id: Int): View? = getViewById(id)

    /**
     * Each color is looked up through requireContext on every read and never cached, so reading
     * one throws if the fragment is detached.
     */
    private val category1 get() = ContextCompat.getColor(requireContext(), R.color.category1)
    private val category2 get() = ContextCompat.getColor(requireContext(), R.color.category2)
    private val category3 get() = ContextCompat.getColor(requireContext(), R.color.category3)
    private val category4 get() = ContextCompat.getColor(requireContext(), R.color.category4)
    private val category5 get() = ContextCompat.getColor(requireContext(), R.color.category5)

    companion object {
        const val NONE = 0
        const val DEFAULT_POSITION = 0
    }

    /**
     * Inflates without attaching, because the fragment manager attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_skill, container, false)
    }
}
