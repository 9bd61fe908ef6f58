/*
 * Shows a fixed set of ten interview questions, each with advice text, in a RecyclerView. onCreate
 * logs a Firebase screen_view event, fills two parallel lists, passes both to a QuestionAdapter,
 * and wires the toolbar's navigation button to a NavigationClickListener. Entry i of questions
 * belongs with entry i of answers, so the order of the add calls is what pairs each question with
 * its answer.
 */
package com.talrenix.resumebuilder.professionalcv.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenix.resumebuilder.professionalcv.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.cv.ui.NavigationClickListener;
import app.resume.ui.QuestionAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InterviewQuestions extends AppCompatActivity {
  
  /**
   * Question texts in display order. The number 1 to 10 is written into each string.
   */
  public ArrayList<String> questions;
  
  /**
   * Answer texts; this list must keep the same size and order as questions.
   */
  public ArrayList<String> answers;
  
  public static final int DEFAULT_INDEX = 0;
  
  /**
   * Both lists are created here so they exist before onCreate appends to them. Each new activity
   * instance starts with empty lists, so a recreated screen does not show duplicates.
   */
  public InterviewQuestions() {
    this.questions = new ArrayList();
    this.answers = new ArrayList();
  }
  
  /**
   * Maps a view id to the View found for it; findCachedView fills it on demand.
   */
  public Map<Integer,View> viewCache = new LinkedHashMap<Integer,View>();
  
  /**
   * Returns the cached View for id, or asks the AppCompat delegate to find it and stores any
   * non-null hit. A miss returns null without caching, so it is searched again on the next call.
   */
  public View findCachedView(int id) {
    var v = viewCache.get(id);
    if(v == null) {
      v = getDelegate().findViewById(id);
      if(v == null) {
        return null;
      } else {
        viewCache.put(id,v);
      }
    }
    return v;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_interview_questions);
    // The event name and the screen_name parameter follow the Firebase Analytics convention for
    // screen reporting.
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    Bundle bun = new Bundle();
    bun.putString("screen_name", "questions screen : screen shown");
    firebaseAnalytics.logEvent("screen_view", bun);
    // Numbering is part of each string, so inserting or removing a question means renumbering the
    // later strings by hand.
    this.questions.add("1. Could you tell me about yourself?");
    this.questions.add("2. How did you hear about this position?");
    this.questions.add("3. What are your salary expectations?");
    this.questions.add("4. From Your Resume, it seems you took a gap year. Please tell us why that was?");
    this.questions.add("5. How do you deal with pressure or stressful situations?");
    this.questions.add("6. Why are you the best person for the job?");
    this.questions.add("7. What are your plans for the future?");
    this.questions.add("8. What are your goals?");
    this.questions.add("9. What is your greatest strength?");
    this.questions.add("10. What is your Greatest Weakness?");
    // Answers are added in the same order as the questions: the first answer goes with question 1
    // and the tenth with question 10. Adding or removing an entry in one list without the other
    // shifts every later pairing.
    this.answers.add("Try to answer questions about yourself without giving too much, or too little, personal information. Start by sharing some interests and experiences that don't relate directly to work, such as a brief account of where you grew up, your education, and what motivates you.");
    this.answers.add("Employers want to know whether you are actively seeking out their company, heard of the role from a recruiter, or were recommended to the position by a current employee. In short, they want to know how you got to them.");
    this.answers.add("Before you walk in for your first interview, you should already know what the salary is for the position you’re applying to. You could also ask people in the field. Remember that it’s often better to discuss a salary range rather than a specific number during the interview and leave room for negotiation. It’s also better to err on the side of caution and quote a slightly higher number as it’s easier to negotiate downward than upward.");
    this.answers.add("Let your interviewer know that your gap year wasn’t about procrastinating over your transition from childhood to adulthood, but that it added value to the confident professional you have become. Based on what part of the world you’re in and how common these are, employers are likely looking to hear stories of what you did and how your experiences have benefitted and prepared you for this role. Provide a short explanation of why you decided to pursue a gap year, then focus on what came out of it that made a positive difference for your future.");
    this.answers.add("The ability to stay calm under pressure is a highly prized talent. Share an instance when you remained calm despite the turmoil. If it’s a skill you’re developing, acknowledge that and include the steps you’re taking to respond better to pressure in the future.");
    this.answers.add("Make your response a confident, concise, focused sales pitch that explains what you have to offer and why you should get the job. This is a good time to review the qualifications and the requirements in the job listing, so you can craft a response that aligns with what the interviewer is looking for.");
    this.answers.add("This question is designed to find out if you’re going to stick around or move on as soon as you find a better opportunity. Keep your answer focused on the job and the company, and reiterate to the interviewer that the position aligns with your long-term goals.");
    this.answers.add("When you're asked, \"What are your goals?\" sometimes it's best to talk about short-term and intermediate goals rather than locking yourself into the distant future. For example, \"My immediate goal is to get a job in a growth-oriented company. My long-term goal will depend on where the company goes. I hope to eventually grow into a position of responsibility.\"");
    this.answers.add("When you are asked about your greatest strengths, it's important to discuss the attributes that qualify you for that specific job, and that will set you apart from other candidates. When you're answering this question, rather than stating that you are an excellent problem solver, instead tell a story that demonstrates this, ideally drawing on an anecdote from your professional experience.");
    this.answers.add("Do your best to frame your answers around positive aspects of your skills and abilities as an employee, turning seeming “weaknesses” into strengths. This question is an opportunity to show the hiring manager that you're well qualified for the job. In addition to learning whether you've got the right credentials, the hiring manager wants to know whether you can take on challenges and learn new tasks.");
    // Both lists are complete before the adapter is built. The adapter is attached after
    // setContentView, so the lookup finds the RecyclerView rather than returning null.
    QuestionAdapter questionAdapter = new QuestionAdapter(this.questions, this.answers);
    ((RecyclerView)findCachedView(R.id.recyclerviewInterviewQuestions)).setAdapter(questionAdapter);
    ((MaterialToolbar)findCachedView(R.id.toolbarInterviewQuestions)).setNavigationOnClickListener(new NavigationClickListener(this, 2));
  }
}
