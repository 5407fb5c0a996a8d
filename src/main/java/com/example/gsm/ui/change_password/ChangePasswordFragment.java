/*
 * Shows a change-password screen with old, new and confirm password fields, a button and a
 * progress bar. The constructor connects a lazily created ChangePasswordViewModel to this fragment
 * through getters that share one lazy owner. onCreateView must run before onViewCreated, because
 * it fills the binding that onViewCreated and onClick read. onViewCreated colours the views from
 * the current theme, starts two coroutines tied to the fragment, and observes the view model's
 * loading state. A click trims the three inputs and hands them to a ChangePasswordAction coroutine
 * running in the view model's scope.
 */
package com.example.gsm.ui.change_password;

import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.y0;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import app.util.ThemeManager;

import com.example.gsm3.databinding.ChangePasswordBinding;

import app.changepassword.ChangePasswordAction;
import app.changepassword.ChangePasswordErrorCoroutine;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.AndroidEntryPoint;
import changepassword.ChangePasswordLoadingHandler;
import app.changepassword.ChangePasswordObserveCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint(Fragment.class)
public final class ChangePasswordFragment extends Hilt_ChangePasswordFragment implements View.OnClickListener {

    /**
     * The view model is created lazily on the first getValue call, not when the fragment is built.
     */
    public final ViewModelLazy viewModel;

    @Inject
    public ThemeManager themeManager;
    /**
     * Stays null until onCreateView succeeds, so onViewCreated and onClick depend on that call
     * having run first.
     */
    public ChangePasswordBinding binding;

    public ChangePasswordFragment() {
        // The store, extras and factory getters all share one lazyOwner, so they all resolve to
        // this fragment as the owner.
        ChangePasswordFragment$FragmentGetter ownerGetter = new ChangePasswordFragment$FragmentGetter(this);
        Lazy lazyOwner = LazyKt.lazy(new ChangePasswordFragment$OwnerGetter(ownerGetter));
        viewModel = y0.b(this, Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class),
                new ChangePasswordFragment$StoreGetter(lazyOwner),
                new ChangePasswordFragment$ExtrasGetter(lazyOwner),
                new ChangePasswordFragment$FactoryGetter(this, lazyOwner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // The variable i always holds the ID being looked up. When a lookup returns null, the
        // exception below names that view. For example, a null result for etNewPassword reports
        // R.id.etNewPassword and skips the checks after it.
        int i = R.id.btnChangePassword;
        MaterialButton materialButton = (MaterialButton) p_2.o(view, R.id.btnChangePassword);
        if (materialButton != null) {
            i = R.id.etConfirmPassword;
            TextInputEditText textInputEditText = (TextInputEditText) p_2.o(view, R.id.etConfirmPassword);
            if (textInputEditText != null) {
                i = R.id.etNewPassword;
                TextInputEditText textInputEditText2 = (TextInputEditText) p_2.o(view, R.id.etNewPassword);
                if (textInputEditText2 != null) {
                    i = R.id.etOldPassword;
                    TextInputEditText textInputEditText3 = (TextInputEditText) p_2.o(view, R.id.etOldPassword);
                    if (textInputEditText3 != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) p_2.o(view, R.id.progressBar);
                        if (progressBar != null) {
                            i = R.id.tlConfirmPassword;
                            TextInputLayout textInputLayout = (TextInputLayout) p_2.o(view, R.id.tlConfirmPassword);
                            if (textInputLayout != null) {
                                i = R.id.tlNewPassword;
                                TextInputLayout textInputLayout2 = (TextInputLayout) p_2.o(view, R.id.tlNewPassword);
                                if (textInputLayout2 != null) {
                                    i = R.id.tlOldPassword;
                                    TextInputLayout textInputLayout3 = (TextInputLayout) p_2.o(view, R.id.tlOldPassword);
                                    if (textInputLayout3 != null) {
                                        // The binding is built only when all eight child lookups
                                        // return non-null.
                                        binding = new ChangePasswordBinding((ConstraintLayout) view, materialButton, textInputEditText, textInputEditText2, textInputEditText3, progressBar, textInputLayout, textInputLayout2, textInputLayout3);
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the saved ID
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The fragment is itself the click listener, so the button's clicks go to onClick.
        binding.btnChangePassword.setOnClickListener(this);

        // Colours for the active theme; only theme 5 gives the button a drawable instead of a tint.
        int bgRes = R.color.black;
        int fieldColorRes = R.color.white;
        int textColorRes;
        Integer buttonDrawable = null;
        Integer buttonTint;
        // Each case overrides only some of the defaults set above. For theme 1, the background
        // stays black and the fields white, with a dark red button tint. Any value not listed gets
        // the pink_dark tint, black fields and a pink_light background.
        switch (themeManager.currentTheme) {
            case 1: {
                buttonTint = R.color.dark_red;
                textColorRes = R.color.white;
                break;
            }
            case 2: {
                buttonTint = R.color.white;
                bgRes = R.drawable.russian_flag;
                textColorRes = R.color.blue;
                break;
            }
            case 3: {
                bgRes = R.color.east_dark;
                buttonTint = R.color.east_light;
                textColorRes = R.color.white;
                break;
            }
            case 4: {
                buttonTint = R.color.pink;
                fieldColorRes = R.color.black;
                bgRes = R.color.pink_light;
                textColorRes = R.color.white;
                break;
            }
            case 5: {
                // The tint is set to null here so that the drawable is used instead of a colour.
                buttonDrawable = R.drawable.bg_fantasy_gradient_rounded;
                bgRes = R.color.fantasy_bg;
                textColorRes = R.color.white;
                fieldColorRes = R.color.white;
                buttonTint = null;
                break;
            }
            default: {
                buttonTint = R.color.pink_dark;
                fieldColorRes = R.color.black;
                bgRes = R.color.pink_light;
                textColorRes = R.color.white;
                break;
            }
        }

        // bgRes can be a colour or a drawable; case 2 uses a drawable. setBackgroundResource
        // accepts either kind.
        ConstraintLayout root = (ConstraintLayout) binding.rootView;
        root.setBackgroundResource(bgRes);

        MaterialButton btn = binding.btnChangePassword;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btn, "btnChangePassword");
        // Exactly one of buttonDrawable and buttonTint is non-null for every theme. It is the
        // drawable only in case 5.
        ThemeManager.styleButton(btn, buttonDrawable, buttonTint);
        btn.setTextColor(ThemeManager.resolveColor(binding, textColorRes));

        // The colour is resolved once and applied to all three fields, so every field follows the
        // same theme colour.
        int fieldColor = ThemeManager.resolveColor(binding, fieldColorRes);
        TextInputLayout tlOldPassword = (TextInputLayout) binding.tlOldPassword;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tlOldPassword, "tlOldPassword");
        ThemeManager.styleTextField(tlOldPassword, (TextInputEditText) binding.etOldPassword, fieldColor);
        ThemeManager.styleTextField((TextInputLayout) binding.tlNewPassword, (TextInputEditText) binding.etNewPassword, fieldColor);
        ThemeManager.styleTextField((TextInputLayout) binding.tlConfirmPassword, (TextInputEditText) binding.etConfirmPassword, fieldColor);
        // Both coroutines run in the fragment's lifecycleScope and are cancelled when the
        // fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChangePasswordObserveCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChangePasswordErrorCoroutine(this, null));
        // This observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // while the fragment itself lives on.
        getViewModel().loading.observe(getViewLifecycleOwner(), new ChangePasswordFragment$LoadingObserver(new ChangePasswordLoadingHandler(this)));
    }

    @Override
    public final void onClick(View view) {
        // Null text from a field becomes "", and surrounding whitespace is trimmed. For example, "
        // abc " becomes "abc", so the passwords sent onward never start or end with spaces.
        Editable oldText = ((TextInputEditText) binding.etOldPassword).getText();
        String oldPassword = StringsKt.trim(
                oldText != null ? oldText.toString() : "").toString();
        Editable newText = ((TextInputEditText) binding.etNewPassword).getText();
        String newPassword = StringsKt.trim(
                newText != null ? newText.toString() : "").toString();
        Editable confirmText = ((TextInputEditText) binding.etConfirmPassword).getText();
        String confirmPassword = StringsKt.trim(
                confirmText != null ? confirmText.toString() : "").toString();
        ChangePasswordViewModel viewModel = getViewModel();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        // The action runs in viewModelScope, so it keeps going through view recreation and is
        // cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordAction(newPassword, confirmPassword, viewModel, oldPassword, null));
    }

    /**
     * The first call creates the view model or fetches it from the store; later calls return the
     * same instance.
     */
    public final ChangePasswordViewModel getViewModel() {
        return (ChangePasswordViewModel) viewModel.getValue();
    }

}
