/*
 * Lets the user list, add and edit the achievements of one CV, whose id comes from the "cv_id"
 * fragment argument. A list container and a form scroll view take turns on screen. The floating
 * button opens a blank form, and onEditAchievement (also run by each row's edit button) opens it
 * filled. The save listener checks the title, hides the form and writes through the view model's
 * dao. editingId links opening the form to saving it: NONE means a new entry. Because
 * onViewCreated and save both read cvId, onCreate must have set it first.
 */
package app.cv.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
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
import listeners.AchievementActions
import app.cv.Achievement
import app.viewmodel.AchievementViewModel

class AchievementFragment : Fragment(), AchievementActions {

    /**
     * Set in onCreate from the "cv_id" argument. A Bundle without that key gives 0. A fragment
     * with no arguments leaves it null, and the !! uses in onViewCreated and on save then throw.
     */
    @JvmField var cvId: Int? = null
    /**
     * Id of the achievement being edited, or NONE (0) while the form is for a new entry. The save
     * listener chooses insert or update from it.
     */
    @JvmField var editingId: Int = NONE
    lateinit var viewModel: AchievementViewModel
    /**
     * Holds the same instance as viewModel once onViewCreated has run; null before that.
     */
    @JvmField var achievementViewModel: AchievementViewModel? = null
    /**
     * Local copy of the latest list given to AchievementObserver, replaced whole on each change.
     */
    @JvmField var achievements: ArrayList<Achievement> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cvId = arguments?.getInt("cv_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "cv achievement fragment : screen shown")
        }
        // The view model is scoped to this fragment, so it survives configuration changes of the
        // fragment but not its removal.
        viewModel = ViewModelProvider(this).get(AchievementViewModel::class.java)
        achievementViewModel = viewModel
        // Binding to viewLifecycleOwner ties the subscription to the view's lifetime rather than
        // the fragment's, so updates stop once the view is destroyed.
        viewModel.dao.observeAchievements(cvId!!).observe(viewLifecycleOwner, AchievementsObserver(this))

        // Opens the form for a new entry. It resets editingId to NONE so the next save inserts,
        // and it clears both fields and any error left by an earlier failed save.
        requireView().findViewById<Button>(R.id.fab_achievement).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.cl_achievement_list).visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_achievement).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnSaveAchievement).text = "Save"
            editingId = NONE
            requireView().findViewById<TextInputEditText>(R.id.etTitle).error = null
            requireView().findViewById<TextInputEditText>(R.id.etDesc).error = null
            requireView().findViewById<TextInputEditText>(R.id.etTitle).setText("")
            requireView().findViewById<TextInputEditText>(R.id.etDesc).setText("")
        }

        requireView().findViewById<Button>(R.id.btnSaveAchievement).setOnClickListener(SaveAchievementListener())

        requireView().findViewById<Button>(R.id.btnCancelAchievement).setOnClickListener(CancelAchievementListener())
    }

    /**
     * Fills the form from the given achievement and records its id, so the next save updates that
     * row. Errors are cleared before the text is set, so a stale "Add achievement" error does not
     * linger.
     */
    override fun onEditAchievement(achievement: Achievement) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_achievement_list).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.scrollView_form_achievement).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnSaveAchievement).text = "Update"
        editingId = achievement.id
        requireView().findViewById<TextInputEditText>(R.id.etTitle).error = null
        requireView().findViewById<TextInputEditText>(R.id.etDesc).error = null
        requireView().findViewById<TextInputEditText>(R.id.etTitle).setText(achievement.title)
        requireView().findViewById<TextInputEditText>(R.id.etDesc).setText(achievement.description)
        // Moves each cursor to the end of its text. The !! holds because setText has just given
        // the field content, even if that content is empty.
        requireView().findViewById<TextInputEditText>(R.id.etTitle).setSelection(requireView().findViewById<TextInputEditText>(R.id.etTitle).text!!.length)
        requireView().findViewById<TextInputEditText>(R.id.etDesc).setSelection(requireView().findViewById<TextInputEditText>(R.id.etDesc).text!!.length)
    }

    /**
     * Rebuilds everything on each change: the local copy and every row view are replaced rather
     * than patched.
     */
    private inner class AchievementObserver : Observer<List<Achievement>> {
        override fun onChanged(achievements: List<Achievement>) {
            this@AchievementFragment.achievements.clear()
            this@AchievementFragment.achievements.addAll(achievements)
            requireView().findViewById<LinearLayout>(R.id.layAchievements).removeAllViews()
            var i = 0
            for(achievement in achievements) {
                i++
                val rowView: View = layoutInflater.inflate(R.layout.achievement_item, null)

                val openingTitle: TextView = rowView.findViewById(R.id.achievement_title)
                openingTitle.text = achievement.title

                val openingDesc: TextView = rowView.findViewById(R.id.achievement_desc)
                // A null or empty description hides its TextView, so only the title shows for that
                // row.
                if(TextUtils.isEmpty(achievement.description)){
                    openingDesc.visibility = View.GONE
                }else{
                    openingDesc.text = achievement.description
                }

                // Each lambda captures its own achievement, so tapping edit opens the row that was
                // tapped.
                rowView.findViewById<Button>(R.id.btnEdit).setOnClickListener {
                    onEditAchievement(achievement)
                }

                // i counts from 1, so it equals the size only on the last row. With 3
                // achievements, only the third row loses its separator.
                if(achievements.size==i){
                    rowView.findViewById<View>(R.id.viewSep).visibility = View.GONE
                }

                requireView().findViewById<LinearLayout>(R.id.layAchievements).addView(rowView)
            }

            // With no achievements, the form is shown straight away instead of an empty list.
            if(achievements.isEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.cl_achievement_list).visibility = View.GONE
                requireView().findViewById<ScrollView>(R.id.scrollView_form_achievement).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Refuses an empty title by flagging and focusing the field, then returning before anything
     * changes. Otherwise it switches back to the list, hides the keyboard and stores the form
     * contents.
     */
    private inner class SaveAchievementListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.etTitle).text)) {
                requireView().findViewById<TextInputEditText>(R.id.etTitle).error = "Add achievement"
                requireView().findViewById<TextInputEditText>(R.id.etTitle).requestFocus()
                return
            }

            requireView().findViewById<ConstraintLayout>(R.id.cl_achievement_list).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_achievement).visibility = View.GONE
            hideKeyboard(requireContext(), requireActivity().findViewById(android.R.id.content))

            // The placeholder texts passed here are overwritten below with the form values.
            val achievement = Achievement(editingId, cvId!!, "", "")
            achievement.id = editingId
            achievement.title = requireView().findViewById<TextInputEditText>(R.id.etTitle).text.toString()
            achievement.description = requireView().findViewById<TextInputEditText>(R.id.etDesc).text.toString()
            // NONE selects insert. Any other editingId updates the row with that id.
            if (editingId == NONE) {
                viewModel.dao.insertAchievement(achievement)
            } else {
                viewModel.dao.updateAchievement(achievement)
            }
        }
    }

    /**
     * Leaves the form without saving. editingId and the field text stay as they are until the form
     * is next opened.
     */
    private inner class CancelAchievementListener : View.OnClickListener {
        override fun onClick(v: View) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_achievement_list).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.scrollView_form_achievement).visibility = View.GONE
            hideKeyboard(requireContext(), requireActivity().findViewById(android.R.id.content))
        }
    }

    /**
     * Hides the soft keyboard for the window holding the given view. Callers pass the activity's
     * content view, so the token belongs to the window whatever field had focus.
     */
    fun hideKeyboard(activity: Context, view: View) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {
        const val NONE = 0
    }

    /**
     * Returns null when the fragment has no view, that is before onCreateView or after the view is
     * destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    /**
     * Inflates without attaching, since the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_achievements, container, false)
    }
}
