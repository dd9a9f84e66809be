/*
 * Runs a dialog where the user enters a country code, phone number and optional description, then
 * hands them to a callback. The constructor seeds a pending item from the last stored item's
 * country code, onCreateView builds the view binding and shows that code with its flag, and
 * onViewCreated adds the listeners that keep the pending item in step with the fields. The order
 * matters: listeners need the binding, and adding them after the initial text is set keeps that
 * text from being written back. Country-code edits also store the pending item as the last item,
 * so the next dialog starts from that code.
 */
package app.ui.newnumber;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.sepehrbehroozi.whatsappopener.R;

import app.model.PhoneItem;
import app.storage.FlagHelper;
import app.storage.PhoneStorage;
import app.whatsapp.opener.views.FragmentNewNumberBinding;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class NewNumberFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Receives this fragment, the pending item and whether "save to recent" was checked; the
     * dialog does nothing else with the item when open is pressed.
     */
    public final Function3<NewNumberFragment, PhoneItem, Boolean, kotlin.Unit> onOpenWhatsAppClicked;
    /**
     * Null until onCreateView succeeds; go through getBinding, which throws instead of returning
     * null.
     */
    public FragmentNewNumberBinding binding;
    /**
     * One object, changed in place by the three text watchers; the country-code watcher also
     * stores it as the last item.
     */
    public PhoneItem pendingNumber;

    public NewNumberFragment(Function3<? super NewNumberFragment, ? super PhoneItem, ? super Boolean, kotlin.Unit> onOpenWhatsAppClicked) {
        Intrinsics.checkParameterIsNotNull(onOpenWhatsAppClicked, "onOpenWhatsAppClicked");
        this.onOpenWhatsAppClicked = (Function3<NewNumberFragment, PhoneItem, Boolean, kotlin.Unit>) onOpenWhatsAppClicked;
        // Start from the country code of the last stored number
        Objects.requireNonNull(PhoneStorage.Companion);
        PhoneStorage storage = PhoneStorage.instance;
        // If nothing is stored yet, last is null and the code falls back to "", so the country
        // field starts empty.
        PhoneItem last = storage.lastItem.getValue(storage, PhoneStorage.delegatedProperties[0]);
        String countryCode = last != null ? last.countryCode : null;
        if (countryCode == null) {
            countryCode = "";
        }
        // Only the country code is seeded; the other two fields start empty until the watchers
        // fill them.
        this.pendingNumber = new PhoneItem(countryCode, "", "");
    }

    /**
     * Static so the listeners and ButtonClickListener can reach the binding; calling it before
     * onCreateView throws an uninitialized-property error.
     */
    public static final FragmentNewNumberBinding getBinding(NewNumberFragment fragment) {
        FragmentNewNumberBinding viewBinding = fragment.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // The inflated root is returned as the dialog content, so attachToRoot is false and the
        // dialog machinery adds it.
        View view = layoutInflater.inflate(R.layout.fragment_new_number, viewGroup, false);
        // Id of the view to report if a lookup fails
        int missingId = R.id.btnCancel;
        // Each lookup is nested in the previous one's success, and missingId is moved to the next
        // id before every lookup, so a failure reports the first view that is absent; with
        // btnCancel found but btnOpenWhatsApp missing, the error names btnOpenWhatsApp.
        MaterialButton btnCancel = view.findViewById(R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnOpenWhatsApp;
            MaterialButton btnOpenWhatsApp = view.findViewById(R.id.btnOpenWhatsApp);
            if (btnOpenWhatsApp != null) {
                missingId = R.id.chkHasDescription;
                MaterialCheckBox chkHasDescription = view.findViewById(R.id.chkHasDescription);
                if (chkHasDescription != null) {
                    missingId = R.id.chkSaveToRecent;
                    MaterialCheckBox chkSaveToRecent = view.findViewById(R.id.chkSaveToRecent);
                    if (chkSaveToRecent != null) {
                        missingId = R.id.etCountryCode;
                        TextInputEditText etCountryCode = view.findViewById(R.id.etCountryCode);
                        if (etCountryCode != null) {
                            missingId = R.id.etDescription;
                            TextInputEditText etDescription = view.findViewById(R.id.etDescription);
                            if (etDescription != null) {
                                missingId = R.id.etPhoneNumber;
                                TextInputEditText etPhoneNumber = view.findViewById(R.id.etPhoneNumber);
                                if (etPhoneNumber != null) {
                                    missingId = R.id.imgCountryFlag;
                                    ImageView imgCountryFlag = view.findViewById(R.id.imgCountryFlag);
                                    if (imgCountryFlag != null) {
                                        // The root view is cast to LinearLayout, so the layout's
                                        // top element must be one or this throws a
                                        // ClassCastException.
                                        FragmentNewNumberBinding inflate = new FragmentNewNumberBinding((LinearLayout) view, btnCancel,
                                                btnOpenWhatsApp, chkHasDescription, chkSaveToRecent, etCountryCode, etDescription,
                                                etPhoneNumber, imgCountryFlag);
                                        Intrinsics.checkExpressionValueIsNotNull(inflate, "FragmentNewNumberBinding…flater, container, false)");
                                        this.binding = inflate;
                                        // Text watchers are only added in onViewCreated, which needs the
                                        // binding created here. So setting this initial text does
                                        // not write back to storage.
                                        inflate.etCountryCode.setText(this.pendingNumber.countryCode);
                                        FragmentNewNumberBinding viewBinding = this.binding;
                                        if (viewBinding != null) {
                                            ImageView imageView = viewBinding.imgCountryFlag;
                                            Context context = requireContext();
                                            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                                            Objects.requireNonNull(PhoneStorage.Companion);
                                            PhoneStorage storage = PhoneStorage.instance;
                                            // The flag comes from the stored last item again
                                            // rather than from pendingNumber; with nothing stored,
                                            // "" is passed to FlagHelper.
                                            PhoneItem last = storage.lastItem.getValue(storage, PhoneStorage.delegatedProperties[0]);
                                            String countryCode = last != null ? last.countryCode : null;
                                            if (countryCode == null) {
                                                countryCode = "";
                                            }
                                            imageView.setImageResource(FlagHelper.getFlagResource(context, countryCode));
                                            FragmentNewNumberBinding viewBinding2 = this.binding;
                                            if (viewBinding2 != null) {
                                                LinearLayout linearLayout = viewBinding2.root;
                                                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.root");
                                                return linearLayout;
                                            }
                                        }
                                        // Reached only if the binding assigned above is null when
                                        // read back.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached when any required view is absent; the message carries that view's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Description field is shown only while the box is checked, and gone otherwise.
        getBinding(this).chkHasDescription.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                EditText etDescription = getBinding(NewNumberFragment.this).etDescription;
                Intrinsics.checkExpressionValueIsNotNull(etDescription, "binding.etDescription");
                etDescription.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        FragmentNewNumberBinding viewBinding = this.binding;
        if (viewBinding != null) {
            TextView textView = viewBinding.etCountryCode;
            Intrinsics.checkExpressionValueIsNotNull(textView, "binding.etCountryCode");
            // Only afterTextChanged does work; it runs once per edit with the field's full text.
            textView.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    String countryCode;
                    // A null editable becomes "", so pendingNumber never gets a null country code.
                    if (editable == null || (countryCode = editable.toString()) == null) {
                        countryCode = "";
                    }
                    // The code is set before the item is stored, so the stored item carries the
                    // code just typed, and the flag follows every keystroke.
                    pendingNumber.countryCode = countryCode;
                    ImageView imageView = getBinding(NewNumberFragment.this).imgCountryFlag;
                    Context context = requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    imageView.setImageResource(FlagHelper.getFlagResource(context, countryCode));
                    // Remember the number so the next dialog starts with this country code
                    Objects.requireNonNull(PhoneStorage.Companion);
                    PhoneStorage storage = PhoneStorage.instance;
                    storage.lastItem.setValue(storage, PhoneStorage.delegatedProperties[0], pendingNumber);
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
            });
            FragmentNewNumberBinding viewBinding2 = this.binding;
            if (viewBinding2 != null) {
                TextView textView2 = viewBinding2.etDescription;
                Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.etDescription");
                // Description and phone edits only change pendingNumber in place; unlike the
                // country-code watcher they make no call to storage.
                textView2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        String description;
                        if (editable == null || (description = editable.toString()) == null) {
                            description = "";
                        }
                        pendingNumber.description = description;
                    }

                    @Override
                    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
                });
                FragmentNewNumberBinding viewBinding3 = this.binding;
                if (viewBinding3 != null) {
                    TextView textView3 = viewBinding3.etPhoneNumber;
                    Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.etPhoneNumber");
                    textView3.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            String phoneNumber;
                            if (editable == null || (phoneNumber = editable.toString()) == null) {
                                phoneNumber = "";
                            }
                            pendingNumber.phoneNumber = phoneNumber;
                        }

                        @Override
                        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

                        @Override
                        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
                    });
                    FragmentNewNumberBinding viewBinding4 = this.binding;
                    if (viewBinding4 != null) {
                        AppCompatEditText etCountryCode = viewBinding4.etCountryCode;
                        Intrinsics.checkExpressionValueIsNotNull(etCountryCode, "binding.etCountryCode");
                        // The text was set from the stored code in onCreateView, so this reflects
                        // whether a last item with a non-blank code exists.
                        Editable text = etCountryCode.getText();
                        // Focus the phone number once a country code is present
                        if (text != null && !StringsKt.isBlank(text)) {
                            FragmentNewNumberBinding viewBinding5 = this.binding;
                            if (viewBinding5 != null) {
                                viewBinding5.etPhoneNumber.requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            FragmentNewNumberBinding viewBinding6 = this.binding;
                            if (viewBinding6 != null) {
                                viewBinding6.etCountryCode.requestFocus();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // getDialog is null when the fragment is not shown as a dialog; then the
                        // keyboard mode is left unchanged.
                        Dialog dialog = this.getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // The keyboard opens for whichever field was just focused.
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                            }
                        }
                        FragmentNewNumberBinding viewBinding7 = this.binding;
                        if (viewBinding7 != null) {
                            // Buttons are wired last, after the watchers, so a click always sees a
                            // pendingNumber kept current by them.
                            viewBinding7.btnCancel.setOnClickListener(new ButtonClickListener(0, this));
                            FragmentNewNumberBinding viewBinding8 = this.binding;
                            if (viewBinding8 != null) {
                                // Kind 1 reads the save-to-recent checkbox and invokes the
                                // callback with pendingNumber; it does not dismiss the dialog
                                // itself.
                                viewBinding8.btnOpenWhatsApp.setOnClickListener(new ButtonClickListener(1, this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // This and the matching branches above throw only if the binding is still null, which
            // happens when onCreateView did not assign it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
