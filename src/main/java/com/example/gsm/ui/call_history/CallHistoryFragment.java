/*
 * Fragment that lists call history in a RecyclerView. The list adapter is built lazily with the
 * injected theme manager. The ViewModel is scoped to the fragment itself through the provider
 * classes. onCreateView must run first to set the binding. onViewCreated then attaches the
 * adapter, picks a background from the current theme, styles the list, and launches
 * CallHistoryCollector in the lifecycle scope. Tapping a call navigates to the call information
 * dialog and passes its phone number.
 */
package com.example.gsm.ui.call_history;

import a9.k_2;
import a9.l_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CallHistoryAdapter;
import app.callhistory.CallHistoryCollector;
import com.example.gsm3.databinding.FragmentCallHistoryBinding;
import app.util.ThemeManager;

import com.example.domain.models.PersonData;
import com.example.gsm3.R;

import androidx.navigation.NavController;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import q8.h_2;

@AndroidEntryPoint(Fragment.class)
public final class CallHistoryFragment extends Hilt_CallHistoryFragment implements CallHistoryAdapter.OnCallClickListener {
    public FragmentCallHistoryBinding binding;
    public final kotlin.Lazy<CallHistoryViewModel> viewModel;
    /**
     * Filled by AdapterFactory, which reads themeManager, so the adapter must not be requested
     * before injection has run.
     */
    public final h_2<CallHistoryAdapter> adapterLazy;

    @Inject
    public ThemeManager themeManager;

    public CallHistoryFragment() {
        final CallHistoryFragment$HostFragmentProvider hostProvider = new CallHistoryFragment$HostFragmentProvider(this);
        // The host provider feeds the owner provider, so the owner that is resolved is this
        // fragment.
        q8.d_2 ownerLazy = e5.a_2.y(new CallHistoryFragment$StoreOwnerProvider(hostProvider));
        // All three providers share ownerLazy, so the store, extras and factory come from one
        // owner.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CallHistoryViewModel.class), new CallHistoryFragment$StoreProvider(ownerLazy), new CallHistoryFragment$ExtrasProvider(ownerLazy), new CallHistoryFragment$FactoryProvider(this, ownerLazy));
        this.adapterLazy = new h_2<CallHistoryAdapter>(new AdapterFactory());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_call_history, container, false);
        // The list view is the only required child. Without it, the error below names rvCalls.
        RecyclerView rvCalls = (RecyclerView) p_2.o(view, R.id.rvCalls);
        if (rvCalls != null) {
            this.binding = new FragmentCallHistoryBinding((ConstraintLayout) view, rvCalls);
            ConstraintLayout constraintLayout = this.binding.rootView;
            k_2.e(constraintLayout, "binding.root");
            return constraintLayout;
        } else {
            String resourceName = view.getResources().getResourceName(R.id.rvCalls);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.f(view, "view");
        FragmentCallHistoryBinding listBinding = this.binding;
        if (listBinding == null) {
            k_2.j("binding");
            throw null;
        }
        // Tells RecyclerView that content changes do not alter its own size, which lets it skip
        // some layout passes.
        listBinding.rvCalls.setHasFixedSize(true);
        FragmentCallHistoryBinding adapterBinding = this.binding;
        if (adapterBinding == null) {
            k_2.j("binding");
            throw null;
        }
        adapterBinding.rvCalls.setAdapter((CallHistoryAdapter) this.adapterLazy.getValue());

        ThemeManager themeManager = this.themeManager;
        if (themeManager == null) {
            k_2.j("themeManager");
            throw null;
        }
        FragmentCallHistoryBinding binding = this.binding;
        if (binding == null) {
            k_2.j("binding");
            throw null;
        }
        // Maps theme codes to backgrounds. For example, codes 4 and 6 both use pink_light. Code 0,
        // and any code not listed, keeps the layout's own background.
        switch (themeManager.currentTheme) {
            case 0:
                break;
            case 1:
                binding.rootView.setBackgroundResource(R.color.black);
                break;
            case 2:
                binding.rootView.setBackgroundResource(R.color.white);
                break;
            case 3:
                binding.rootView.setBackgroundResource(R.color.east_dark);
                break;
            case 4:
            case 6:
                binding.rootView.setBackgroundResource(R.color.pink_light);
                break;
            case 5:
                binding.rootView.setBackgroundResource(R.color.fantasy_bg);
                break;
        }

        RecyclerView rvCalls = binding.rvCalls;
        k_2.e(rvCalls, "binding.rvCalls");
        themeManager.styleList(rvCalls);

        // Started after the adapter is attached. It is cancelled with the fragment's lifecycle
        // scope, and the collector is given this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallHistoryCollector(this, null));
    }

    @Override
    public final void onCallClick(PersonData callData) {
        // Only the phone number is passed on.
        String phoneNumber = callData.getPhoneNumber();
        k_2.f(phoneNumber, "phoneNumber");
        NavController navController = e5.a_2.m(this);
        navController.getClass();
        Bundle bundle = new Bundle();
        // It goes in the Bundle under the key phoneNumber, matching the phoneNumber field
        // CallInformationDialog reads from its arguments.
        bundle.putString("phoneNumber", phoneNumber);
        navController.navigate(R.id.action_callHistoryFragment_to_callInformationDialog, bundle);
    }

    public static final int STABILITY = 0;

    /**
     * Runs when adapterLazy needs its value. It creates the adapter with this fragment as the
     * click listener and the injected theme manager.
     */
    final class AdapterFactory extends l_2 implements z8.a_2 {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final Object c() {
            CallHistoryFragment fragment = CallHistoryFragment.this;
            ThemeManager themeManager = fragment.themeManager;
            if (themeManager == null) {
                k_2.j("themeManager");
                throw null;
            }
            return new CallHistoryAdapter(fragment, themeManager);
        }
    }
}
