/*
 * Holds the FAQ questions and a sending flag as LiveData, plus a String event flow, and starts
 * loading questions as soon as it is constructed. Each LiveData appears twice: a typed field used
 * for writing, and an untyped alias that is the same object, which the fragment observes.
 */
package com.example.gsm.ui.support;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import e5.a_2;

import j3.QuestionRepository;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.collections.EmptyList;

import app.prefs.AppPreferences;

import app.ui.observers.QuestionItem;
import app.ui.observers.SupportQuestionsLoader;

@HiltViewModel
public final class SupportViewModel extends ViewModel {

    public final QuestionRepository repository;
    public final AppPreferences sharedPrefs;

    public final MutableLiveData<List<QuestionItem>> questionsState;
    public final MutableLiveData questions;

    public final MutableSharedFlow<String> events;
    public final SharedFlow<String> eventFlow;

    public final MutableLiveData<Boolean> sendingState;
    public final MutableLiveData sending;

    @Inject
    public SupportViewModel(QuestionRepository repository, AppPreferences sharedPrefs) {
        super();
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.repository = repository;
        this.sharedPrefs = sharedPrefs;
        // Starts with an empty list rather than null, so a first observer receives an empty FAQ
        // before any loaded list arrives.
        this.questionsState = new MutableLiveData(EmptyList.INSTANCE);
        this.questions = this.questionsState;
        // There is no replay and no buffer. An event emitted while nothing collects is dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.events);

        this.sendingState = new MutableLiveData(false);
        this.sending = this.sendingState;
        // Runs last, after every field is assigned, because the loader is given this view model.
        new SupportQuestionsLoader(this).launch();
    }
}
