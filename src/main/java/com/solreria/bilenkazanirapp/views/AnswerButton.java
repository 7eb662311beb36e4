/*
 * Builds an answer row as a horizontal LinearLayout that holds a letter badge and an answer text,
 * both created in code. The constructors that take an AttributeSet store the styled attributes in
 * typedArray before calling initialize. initialize reads any letter and badge background given in
 * XML, recycles the array, then builds and adds the two TextViews. After that, the setters store
 * their new value and update the existing views or background directly.
 */
package com.solreria.bilenkazanirapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solreria.bilenkazanirapp.R;

public class AnswerButton extends LinearLayout {

    private String choiceLetter;
    private String answer;
    private TextView tvChoiceLetter;
    private TextView tvAnswer;
    private int textColor = Color.BLACK;
    private int choiceLetterBackgroundResource = R.drawable.bg_choice_letter_green;
    private int backgroundResource = R.drawable.background_answer_button;

    /**
     * Only set by the AttributeSet constructors. When the view is created from code it stays null,
     * and the attribute reading in initialize is skipped.
     */
    private TypedArray typedArray;

    public AnswerButton(Context context) {
        super(context);
        initialize();
    }

    public AnswerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.AnswerButton);
        initialize();
    }

    public AnswerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.AnswerButton);
        initialize();
    }

    public AnswerButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.AnswerButton);
        initialize();
    }

    /**
     * Only the answer text changes color; the letter badge stays black.
     */
    public void setTextColor(int color) {
        this.textColor = color;
        if (tvAnswer != null)
            tvAnswer.setTextColor(color);
    }

    /**
     * Applies to the whole row; the letter badge keeps its own background resource.
     */
    public void setBackgroundRes(int resource) {
        this.backgroundResource = resource;
        this.setBackgroundResource(resource);
    }

    public void setAnswer(String answer) {
        this.answer = answer;

        if(tvAnswer != null)
            tvAnswer.setText(answer);
    }

    public void setChoiceLetter(String choiceLetter) {
        this.choiceLetter = choiceLetter;

        if(tvChoiceLetter != null)
            tvChoiceLetter.setText(choiceLetter);
    }

    private void initialize() {
        if(typedArray != null){
            // The letter is overridden only when the XML supplies one. Otherwise choiceLetter
            // stays null and the badge starts empty.
            if(typedArray.getString(R.styleable.AnswerButton_choiceLetter) != null)
                choiceLetter = typedArray.getString(R.styleable.AnswerButton_choiceLetter);

            // -1 is the "attribute absent" default here, so the green default badge is replaced
            // only when XML names another drawable. In the second call the fallback is never used,
            // because the attribute is already known to be present.
            if(typedArray.getResourceId(R.styleable.AnswerButton_choiceLetterBackground,-1) != -1)
                choiceLetterBackgroundResource = typedArray.getResourceId(R.styleable.AnswerButton_choiceLetterBackground,R.drawable.bg_choice_letter_green);
            // After recycle the array must not be read again. initialize runs only once, from a
            // constructor, so this holds.
            typedArray.recycle();
        }

        setBackgroundResource(backgroundResource);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // setPadding takes raw pixels, so the 16 here is not scaled for screen density.
        setPadding(16, 16, 16, 16);

        tvChoiceLetter = new TextView(getContext());
        if (choiceLetter != null && !choiceLetter.equals(""))
            tvChoiceLetter.setText(choiceLetter);
        tvChoiceLetter.setBackgroundResource(choiceLetterBackgroundResource);
        tvChoiceLetter.setGravity(Gravity.CENTER);
        // With no unit given, setTextSize treats 16 as scaled pixels (sp).
        tvChoiceLetter.setTextSize(16);
        tvChoiceLetter.setTextColor(Color.BLACK);

        tvChoiceLetter.setPadding(16, 16, 16, 16);
        tvChoiceLetter.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(tvChoiceLetter);

        // Answer text
        tvAnswer = new TextView(getContext());
        tvAnswer.setTextColor(Color.BLACK);
        // No attribute fills answer, so at construction it is still null and the text starts empty
        // until setAnswer is called.
        if (answer != null && !answer.equals(""))
            tvAnswer.setText(answer);
        // initialize runs only from constructors, before any setter, so textColor still holds its
        // Color.BLACK default here.
        tvAnswer.setTextColor(textColor);

        LayoutParams answerLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // The 16-pixel left margin keeps the answer text from touching the letter badge.
        answerLayoutParams.setMargins(16, 0, 0, 0);

        tvAnswer.setLayoutParams(answerLayoutParams);

        addView(tvAnswer);
    }
}
