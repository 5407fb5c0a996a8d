package com.example.gsm.ui.support;

import a9.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import c7.b_2;

import e5.a_2;

import i9.b0_2;

import j3.QuestionRepository;

import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.ReadonlySharedFlow;

import r8.EmptyList;

import app.prefs.AppPreferences;

import app.ui.observers.QuestionItem;
import app.ui.observers.SupportQuestionsLoader;

/**
 * Holds the FAQ questions, a sending flag and an event flow; the questions start loading as soon
 * as it is constructed.
 */
public final class SupportViewModel extends ViewModel {

    public final QuestionRepository repository;
    public final AppPreferences sharedPrefs;

    public final MutableLiveData<List<QuestionItem>> questionsState;
    public final MutableLiveData questions;

    public final MutableSharedFlow events;
    public final ReadonlySharedFlow eventFlow;

    public final MutableLiveData<Boolean> sendingState;
    public final MutableLiveData sending;

    @Inject
    public SupportViewModel(QuestionRepository repository, AppPreferences sharedPrefs) {
        super();
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.repository = repository;
        this.sharedPrefs = sharedPrefs;
        // Starts as an empty list, so observers get a value before loading ends. questions is the
        // same object with a looser type.
        this.questionsState = new MutableLiveData(EmptyList.INSTANCE);
        this.questions = this.questionsState;
        this.events = b_2.e(0, null, 7);
        this.eventFlow = new ReadonlySharedFlow(this.events);

        // The sending flag starts false and is exposed through sending, the same object.
        this.sendingState = new MutableLiveData(false);
        this.sending = this.sendingState;
        // Loading is launched last, after every field is assigned, because the loader receives
        // this view model.
        b0_2.e(a_2.v(this), null, 0, new SupportQuestionsLoader(this, null), 3);
    }
}
