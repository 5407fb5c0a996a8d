/*
 * Runs a contact form with a description field, five screenshot slots, a send button and a
 * progress bar, all backed by WriteUsViewModel. The constructor builds the view model delegate and
 * registers an image picker, and onCreateView binds the layout into the binding that later methods
 * read. onViewCreated wires clicks, applies theme colours and observes the view model's slot and
 * sending-state data. onClick sends the typed text, or records a slot number in the view model and
 * then either opens the picker or clears that slot. bindScreenshot shows a uri in one slot and
 * swaps its icons.
 */
package com.example.gsm.ui.support;

import a9.k_2;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.y0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ui.observers.BaseWriteUsFragment;
import app.ui.observers.SendingStateObserver;
import app.ui.observers.Slot1Observer;
import app.ui.observers.Slot2Observer;
import app.ui.observers.Slot3Observer;
import app.ui.observers.Slot4Observer;
import app.ui.observers.Slot5Observer;
import app.ui.observers.WriteUsErrorObserver;
import app.ui.observers.WriteUsObserver;
import app.ui.observers.WriteUsQuestionSender;

import callbacks.FragmentResultCallback;

import com.bumptech.glide.Glide;
import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

import com.example.gsm3.databinding.FragmentWriteUsBinding;
import com.example.gsm3.databinding.ScreenshotSlotBinding;

import e5.a_2;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import app.util.ThemeManager;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint(BaseWriteUsFragment.class)
public final class WriteUsFragment extends Hilt_WriteUsFragment implements View.OnClickListener {

    /**
     * Slot number meaning no slot; WriteUsViewModel.setScreenshot matches no case for it and also
     * resets selectedSlot to this value after every call.
     */
    public static final int SOURCE_NONE = 0;

    /**
     * Built in the constructor; as a ViewModelLazy it creates WriteUsViewModel only on the first
     * getValue, which getViewModel performs, and returns that same instance afterwards.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Registered in the constructor with a FragmentResultCallback; each tap on a screenshot image
     * launches it with an images-only request.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher;
    /**
     * Assigned in onCreateView; onClick checks it for null, while onViewCreated reads it directly
     * and so depends on onCreateView having completed first.
     */
    public FragmentWriteUsBinding binding;
    /**
     * Injected; onViewCreated reads its theme value to choose colours and throws if it is still
     * null.
     */
    @Inject public ThemeManager themeManager;

    /**
     * The cast holds because the delegate was created for WriteUsViewModel's class in the
     * constructor.
     */
    public final WriteUsViewModel getViewModel() {
        return (WriteUsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.f(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_write_us, container, false);
        // id always names the view being looked up next, so when a lookup returns null the
        // exception below names that exact resource; for example, a missing etDescription leaves
        // id at R.id.etDescription.
        int id = R.id.btnSend;
        MaterialButton btnSend = (MaterialButton) p_2.o(root, R.id.btnSend);
        if (btnSend != null) {
            id = R.id.etDescription;
            EditText etDescription = (EditText) p_2.o(root, R.id.etDescription);
            if (etDescription != null) {
                id = R.id.ivScreenshot1;
                View view1 = p_2.o(root, R.id.ivScreenshot1);
                if (view1 != null) {
                    // Each screenshot slot is a nested layout, so its root view is bound to its
                    // own ScreenshotSlotBinding that exposes the image and icons.
                    ScreenshotSlotBinding slot1Binding = ScreenshotSlotBinding.bind(view1);
                    id = R.id.ivScreenshot2;
                    View view2 = p_2.o(root, R.id.ivScreenshot2);
                    if (view2 != null) {
                        ScreenshotSlotBinding slot2Binding = ScreenshotSlotBinding.bind(view2);
                        id = R.id.ivScreenshot3;
                        View view3 = p_2.o(root, R.id.ivScreenshot3);
                        if (view3 != null) {
                            ScreenshotSlotBinding slot3Binding = ScreenshotSlotBinding.bind(view3);
                            id = R.id.ivScreenshot4;
                            View view4 = p_2.o(root, R.id.ivScreenshot4);
                            if (view4 != null) {
                                ScreenshotSlotBinding slot4Binding = ScreenshotSlotBinding.bind(view4);
                                id = R.id.ivScreenshot5;
                                View view5 = p_2.o(root, R.id.ivScreenshot5);
                                if (view5 != null) {
                                    ScreenshotSlotBinding slot5Binding = ScreenshotSlotBinding.bind(view5);
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) p_2.o(root, R.id.progressBar);
                                    if (progressBar != null) {
                                        // The layout's root is cast to ScrollView, so the top
                                        // element of fragment_write_us must be one or this cast
                                        // fails.
                                        ScrollView scrollView = (ScrollView) root;
                                        // Reached only after all eight required views were found;
                                        // the binding is stored for onViewCreated and onClick.
                                        FragmentWriteUsBinding binding = new FragmentWriteUsBinding(scrollView, btnSend, etDescription, slot1Binding, slot2Binding, slot3Binding, slot4Binding, slot5Binding, progressBar);
                                        this.binding = binding;
                                        k_2.e(scrollView, "binding.root");
                                        return scrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.f(view, "view");
        // The fragment is the one click listener for the send button and for every slot's image
        // and remove icon; onClick tells them apart by comparing the clicked view.
        binding.btnSend.setOnClickListener(this);
        ScreenshotSlotBinding[] screenshotSlotBindingArr = {
                (ScreenshotSlotBinding) binding.ivScreenshot1,
                (ScreenshotSlotBinding) binding.ivScreenshot2,
                (ScreenshotSlotBinding) binding.ivScreenshot3,
                (ScreenshotSlotBinding) binding.ivScreenshot4,
                (ScreenshotSlotBinding) binding.ivScreenshot5
        };
        // Walks the five slot bindings in a list built from the array, so each slot gets the same
        // image and remove-icon listeners.
        List<ScreenshotSlotBinding> slots = (List<ScreenshotSlotBinding>) a_2.A(screenshotSlotBindingArr);
        for (ScreenshotSlotBinding slot : slots) {
            slot.ivScreenshot.setOnClickListener(this);
            slot.ivRemoveIcon.setOnClickListener(this);
        }
        // If the injected manager is null, the throw after k_2.j raises a NullPointerException
        // before any colour is applied.
        ThemeManager themeId = this.themeManager;
        if (themeId == null) {
            k_2.j("themeManager");
            throw null;
        }
        FragmentWriteUsBinding binding2 = this.binding;
        // Defaults for themes that override only some values: white primary, black secondary, no
        // accent and no background drawable.
        int primaryColor = R.color.white;
        int secondaryColor = R.color.black;
        Integer accentColor = null;
        Integer backgroundDrawable = null;

        // Example: theme 2 gives a blue accent, white secondary and black primary; theme 5 keeps
        // the white primary and null accent but adds a gradient background with fantasy_bg
        // secondary; any value outside 1 to 5 takes the pink default branch.
        switch (themeId.theme) {
            case 1:
                accentColor = R.color.dark_red;
                break;
            case 2:
                accentColor = R.color.blue;
                secondaryColor = R.color.white;
                primaryColor = R.color.black;
                break;
            case 3:
                secondaryColor = R.color.east_dark;
                accentColor = R.color.east_light;
                break;
            case 4:
                accentColor = R.color.pink;
                secondaryColor = R.color.pink_light;
                primaryColor = R.color.black;
                break;
            case 5:
                backgroundDrawable = R.drawable.bg_fantasy_gradient_rounded;
                secondaryColor = R.color.fantasy_bg;
                break;
            default:
                secondaryColor = R.color.pink_light;
                accentColor = R.color.pink_dark;
                primaryColor = R.color.black;
                break;
        }
        // Arguments go in the order secondary, accent, background, primary, which differs from the
        // order the locals were declared in.
        ThemeManager.applyTheme(binding2, secondaryColor, accentColor, backgroundDrawable, primaryColor);
        // Each slot is observed with the view lifecycle owner, so the observation ends when this
        // view is destroyed and is set up again whenever a new view is created.
        LiveData slot1Live = this.getViewModel().slot1Live;
        LifecycleOwner owner = getViewLifecycleOwner();
        Slot1Observer observer = new Slot1Observer(this);
        FunctionObserver aFunctionObserver;
        // The Slot observer is a Kotlin function; wrapping it in FunctionObserver lets it be
        // registered as an androidx Observer.
        aFunctionObserver = new FunctionObserver(observer);
        slot1Live.observe(owner, aFunctionObserver);
        LiveData slot2Live = this.getViewModel().slot2Live;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        Slot2Observer observer2 = new Slot2Observer(this);
        FunctionObserver aFunctionObserver2;
        aFunctionObserver2 = new FunctionObserver(observer2);
        slot2Live.observe(owner2, aFunctionObserver2);
        LiveData slot3Live = this.getViewModel().slot3Live;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        Slot3Observer observer3 = new Slot3Observer(this);
        FunctionObserver aFunctionObserver3;
        aFunctionObserver3 = new FunctionObserver(observer3);
        slot3Live.observe(owner3, aFunctionObserver3);
        LiveData slot4Live = this.getViewModel().slot4Live;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        Slot4Observer observer4 = new Slot4Observer(this);
        FunctionObserver aFunctionObserver4;
        aFunctionObserver4 = new FunctionObserver(observer4);
        slot4Live.observe(owner4, aFunctionObserver4);
        LiveData slot5Live = this.getViewModel().slot5Live;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        Slot5Observer observer5 = new Slot5Observer(this);
        FunctionObserver aFunctionObserver5;
        aFunctionObserver5 = new FunctionObserver(observer5);
        slot5Live.observe(owner5, aFunctionObserver5);
        // Each of these takes the fragment and starts its own observation through observe().
        new WriteUsObserver(this).observe();
        new WriteUsErrorObserver(this).observe();
        LiveData sendingStateLive = this.getViewModel().sendingStateLive;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        SendingStateObserver observer6 = new SendingStateObserver(this);
        FunctionObserver aFunctionObserver6;
        aFunctionObserver6 = new FunctionObserver(observer6);
        // Same pattern as the slots: the sending-state data is observed only for the lifetime of
        // the current view.
        sendingStateLive.observe(owner6, aFunctionObserver6);
    }

    @Override
    public final void onClick(View view) {
        // Every branch re-reads binding and throws if it is null, so clicks only work while a view
        // is bound.
        FragmentWriteUsBinding binding22 = this.binding;
        if (binding22 == null) {
            k_2.j("binding");
            throw null;
        }
        // Checks run in a fixed order: send button, then the five screenshot images, then the
        // remove icons; the first match handles the tap and returns.
        if (k_2.a(view, binding22.btnSend)) {
            FragmentWriteUsBinding binding3 = this.binding;
            if (binding3 == null) {
                k_2.j("binding");
                throw null;
            }
            Editable text = binding3.etDescription.getText();
            // A null Editable becomes an empty message, so the sender is never handed null text.
            String msg = text != null ? text.toString() : "";
            WriteUsViewModel model = this.getViewModel();
            new WriteUsQuestionSender(model, msg).launch();
            return;
        }
        FragmentWriteUsBinding binding24 = this.binding;
        if (binding24 == null) {
            k_2.j("binding");
            throw null;
        }
        // Tapping slot N's image stores N in selectedSlot before the picker opens, so
        // setScreenshot writes into that slot; for example, the third image sets 3 and
        // setScreenshot(uri) then updates slot3Source.
        if (k_2.a(view, ((ScreenshotSlotBinding) binding24.ivScreenshot1).ivScreenshot)) {
            WriteUsViewModel model = this.getViewModel();
            int slot = 1;
            model.selectedSlot = slot;
            // The request limits the picker to images through PickVisualMedia.ImageOnly.
            this.imagePickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
            return;
        }
        if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot2).ivScreenshot)) {
            WriteUsViewModel model = this.getViewModel();
            int slot = 2;
            model.selectedSlot = slot;
            this.imagePickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
            return;
        }
        if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot3).ivScreenshot)) {
            WriteUsViewModel model = this.getViewModel();
            int slot = 3;
            model.selectedSlot = slot;
            this.imagePickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
            return;
        }
        if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot4).ivScreenshot)) {
            WriteUsViewModel model = this.getViewModel();
            int slot = 4;
            model.selectedSlot = slot;
            this.imagePickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
            return;
        }
        if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot5).ivScreenshot)) {
            WriteUsViewModel model = this.getViewModel();
            int slot = 5;
            model.selectedSlot = slot;
            this.imagePickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
            return;
        }
        // Any view that is none of the five remove icons leaves the method without touching the
        // view model.
        if (!k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot1).ivRemoveIcon) && !k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot2).ivRemoveIcon) && !k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot3).ivRemoveIcon) && !k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot4).ivRemoveIcon) && !k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot5).ivRemoveIcon)) {
            return;
        }
        WriteUsViewModel model = this.getViewModel();
        // Starts at SOURCE_NONE, but the guard above ensures one of the five icons matches, so
        // slot always ends between 1 and 5.
        int slot = SOURCE_NONE;
        if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot1).ivRemoveIcon)) {
            slot = 1;
        } else if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot2).ivRemoveIcon)) {
            slot = 2;
        } else if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot3).ivRemoveIcon)) {
            slot = 3;
        } else if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot4).ivRemoveIcon)) {
            slot = 4;
        } else if (k_2.a(view, ((ScreenshotSlotBinding) binding.ivScreenshot5).ivRemoveIcon)) {
            slot = 5;
        }

        model.selectedSlot = slot;
        // Passing null clears the slot chosen above, and setScreenshot then resets selectedSlot to
        // 0; for example, removing slot 4 writes null into slot4Source.
        this.getViewModel().setScreenshot((Uri) null);
    }

    /**
     * Loads uri into one slot's image, sized to the width and height the slot's root has at the
     * time of the call, then shows the add icon for a null uri and the remove icon otherwise.
     */
    public static final void bindScreenshot(WriteUsFragment fragment, ScreenshotSlotBinding slot, Uri uri) {
        ImageView imageView = slot.ivScreenshot;
        View root = slot.root;
        // Glide.with(imageView) ties the load to the lifecycle of whatever hosts the image view.
        Glide.with(imageView).load(uri).override(root.getWidth(), root.getHeight()).into(imageView);
        View addIcon = slot.ivAddIcon;
        k_2.e(addIcon, "binding.ivAddIcon");
        // Exactly one of the two icons is shown for a given uri.
        addIcon.setVisibility(uri == null ? View.VISIBLE : View.GONE);
        View removeIcon = slot.ivRemoveIcon;
        k_2.e(removeIcon, "binding.ivRemoveIcon");
        removeIcon.setVisibility(uri != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The view model delegate and the picker launcher are both created here. The launcher is
     * registered in the constructor because registering after creation throws.
     */
    public WriteUsFragment() {
        // The fragment is the starting owner for the view model store lookup.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // This one value from a_2.y is shared by all three producers below, so the owner, creation
        // extras and factory are all resolved from the same store owner.
        q8.d_2 storeOwner = a_2.y(new ViewModelStoreProvider(ownerProvider));
        StoreOwnerProvider ownerProducer = new StoreOwnerProvider(storeOwner);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(storeOwner);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this, storeOwner);
        // The delegate is tied to WriteUsViewModel's Kotlin class, which is what lets getViewModel
        // cast its value.
        this.viewModelDelegate = y0.b(this, Reflection.getOrCreateKotlinClass(WriteUsViewModel.class), ownerProducer, extrasProducer, factoryProducer);
        PickVisualMedia contract = new PickVisualMedia();
        FragmentResultCallback callback = new FragmentResultCallback(1, this);
        this.imagePickerLauncher = registerForActivityResult(contract, callback);
    }
}
