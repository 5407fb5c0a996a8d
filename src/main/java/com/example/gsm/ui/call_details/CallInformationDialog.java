/*
 * Dialog fragment that shows details for one phone number passed in through navigation arguments.
 * The constructor builds the ViewModel lazy from the provider classes, with the dialog as its own
 * store owner. onCreateView inflates and binds the layout and must run before onViewCreated, which
 * reads the binding. onViewCreated shows the number, sizes and themes the window, and applies
 * preferences. It then subscribes observers to the ViewModel's person, carrier and region
 * LiveData. Any button click dismisses the dialog.
 */
package com.example.gsm.ui.call_details;

import a9.k_2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.p_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.calldetails.CallInformationDialogArgs;
import app.calldetails.CarrierObserver;
import app.calldetails.PersonObserver;
import app.calldetails.RegionObserver;
import com.example.gsm3.databinding.CallInfoBinding;
import com.example.gsm3.databinding.DialogCallInfoBinding;
import app.prefs.AppPreferences;
import app.util.ThemeManager;
import app.util.ViewUtils;

import com.example.gsm3.R;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint(DialogFragment.class)
public final class CallInformationDialog extends Hilt_CallInformationDialog implements DialogInterface.OnClickListener {
    /**
     * Set in onCreateView. Every later read checks it for null before use.
     */
    public DialogCallInfoBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * CallInformationDialogArgs is built only on the first getValue, from the Bundle the
     * ArgumentsProvider returns. A missing Bundle therefore fails at that point, not at
     * construction.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CallInformationDialogArgs.class), new CallInformationDialog$ArgumentsProvider(this));

    @Inject
    public AppPreferences sharedPrefs;

    @Inject
    public ThemeManager themeManager;

    public CallInformationDialog() {
        // The fragment provider feeds the owner provider, so the owner that is resolved is this
        // dialog.
        final CallInformationDialog$FragmentProvider fragmentProvider = new CallInformationDialog$FragmentProvider(this);
        q8.d_2 ownerLazy = e5.a_2.y(new CallInformationDialog$OwnerProvider(fragmentProvider));
        // All three providers share ownerLazy, so the store, extras and factory all come from one
        // owner.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CallInformationViewModel.class), new CallInformationDialog$StoreProvider(ownerLazy), new CallInformationDialog$ExtrasProvider(ownerLazy), new CallInformationDialog$FactoryProvider(this, ownerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_call_info, container, false);
        int id = R.id.callInfo;
        // The nested callInfo view is required. If it is absent, id stays callInfo and the error
        // below names it.
        View callInfo = p_2.o(view, R.id.callInfo);
        if (callInfo != null) {
            CallInfoBinding callInfoViewBinding = CallInfoBinding.bind(callInfo);
            // The scroll view is only checked for presence and is not kept. If it is missing, id
            // is switched so the error names scrollView.
            if (((ScrollView) p_2.o(view, R.id.scrollView)) != null) {
                binding = new DialogCallInfoBinding((FrameLayout) view, callInfoViewBinding);
                FrameLayout layout = binding.rootView;
                k_2.e(layout, "binding.root");
                return layout;
            } else {
                id = R.id.scrollView;
            }
        }
        // Reached only when a required child is missing, with id naming the first one that is
        // absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.f(view, "view");
        DialogCallInfoBinding binding = this.binding;
        if (binding == null) {
            k_2.j("binding");
            throw null;
        }
        // This first use of args parses the navigation arguments, and phoneNumber comes from them.
        binding.callInfo.tvPhoneNumber.setText(((CallInformationDialogArgs) args.getValue()).phoneNumber);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is 90% of the screen, so 1080 px gives 972 px. The value -2 is
                // WRAP_CONTENT, so the height follows the content.
                window.setLayout((int) (width * 0.9), -2);
            }
        }



        // getDimension returns pixels as a float. The cast drops any fraction, and the same value
        // pads all four sides.
        int padding = (int) getResources().getDimension(R.dimen.big_padding);
        DialogCallInfoBinding binding2 = this.binding;
        if (binding2 == null) {
            k_2.j("binding");
            throw null;
        }
        binding2.callInfo.rootView.setPadding(padding, padding, padding, padding);




        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {

                ThemeManager themeManager = this.themeManager;
                if (themeManager == null) {
                    k_2.j("themeManager");
                    throw null;
                }
                // The window background comes from the theme manager, so the dialog's frame
                // follows the current theme.
                window.setBackgroundDrawableResource(themeManager.getDialogBackground());
            }
        }

        ThemeManager themeManager2 = this.themeManager;
        if (themeManager2 == null) {
            k_2.j("themeManager");
            throw null;
        }
        DialogCallInfoBinding binding3 = this.binding;
        if (binding3 == null) {
            k_2.j("binding");
            throw null;
        }
        CallInfoBinding callInfo = binding3.callInfo;
        k_2.e(callInfo, "binding.callInfo");
        // Theme styling runs before applyPreferences below. Anything that call sets on the same
        // views overrides this styling.
        themeManager2.styleCallInfo(callInfo);


        Context context = requireContext();
        AppPreferences sharedPrefs = this.sharedPrefs;
        if (sharedPrefs == null) {
            k_2.j("sharedPrefs");
            throw null;
        }
        DialogCallInfoBinding binding4 = this.binding;
        if (binding4 == null) {
            k_2.j("binding");
            throw null;
        }
        CallInfoBinding callInfo2 = binding4.callInfo;
        k_2.e(callInfo2, "binding.callInfo");
        ViewUtils.applyPreferences(context, sharedPrefs, callInfo2);

        ViewModelLazy viewModelLazy = this.viewModel;
        // After the first call, getValue returns the same cached ViewModel. Each observer is tied
        // to this fragment's lifecycle, so updates stop once it is destroyed.
        LiveData personLive = ((CallInformationViewModel) viewModelLazy.getValue()).person;
        PersonObserver personListener = new PersonObserver(this);
        // Each LiveData gets its own wrapper around a listener that receives this dialog.
        personLive.observe(this, new CallInformationDialog$ObserverWrapper(personListener));

        LiveData carrierLive = ((CallInformationViewModel) viewModelLazy.getValue()).carrier;
        CarrierObserver carrierListener = new CarrierObserver(this);
        carrierLive.observe(this, new CallInformationDialog$ObserverWrapper(carrierListener));


        LiveData regionLive = ((CallInformationViewModel) viewModelLazy.getValue()).region;
        RegionObserver regionListener = new RegionObserver(this);
        regionLive.observe(this, new CallInformationDialog$ObserverWrapper(regionListener));
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        // Every button, whatever its index, simply closes the dialog.
        dismiss();
    }
}
