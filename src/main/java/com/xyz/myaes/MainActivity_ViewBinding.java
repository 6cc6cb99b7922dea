/*
 * Binds a MainActivity to the views under a root view. The constructor finds seven input views by
 * resource id and stores them in the activity's fields. It then gives each of 27 buttons a click
 * listener that calls one activity method. Target and source are kept so that unbind can null
 * those fields and find the same buttons again through BUTTON_IDS to strip their listeners. The
 * constructor must run before the activity reads any of the bound fields.
 */
package com.xyz.myaes;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implementing Unbinder lets whoever built this binding release the activity's views by calling
 * unbind. Until then, the bound fields and the button listeners all keep references into the
 * activity and its layout.
 */
public class MainActivity_ViewBinding implements Unbinder {

    /** Every button that the constructor gives a click listener, in its order. */
    private static final int[] BUTTON_IDS = {
            R.id.button_password_encrypt_save, R.id.button_password_decrypt_save, R.id.button_encrypt_voice,
            R.id.button_encrypt, R.id.button_decrypt, R.id.button_email_encrypt, R.id.button_sms_encrypt,
            R.id.button_viber_encrypt, R.id.button_share, R.id.button_clear_encrypt, R.id.button_encrypt_copy,
            R.id.button_password_encrypt_copy, R.id.button_result_encrypt_copy, R.id.button_encrypt_paste,
            R.id.button_password_encrypt_paste, R.id.button_result_encrypt_paste, R.id.button_decrypt_copy,
            R.id.button_password_decrypt_copy, R.id.button_result_decrypt_copy, R.id.button_decrypt_paste,
            R.id.button_password_decrypt_paste, R.id.button_result_decrypt_paste, R.id.button_email_decrypt,
            R.id.button_sms_decrypt, R.id.button_viber_decrypt, R.id.button_share_decrypt, R.id.button_clear_decrypt,
    };

    /**
     * Set to the activity being wired; unbind reads it once, then sets it to null before clearing
     * the activity's fields through a local copy.
     */
    private MainActivity target;
    /**
     * Root of the view tree. The constructor finds every view beneath it, and unbind searches it
     * again for the buttons, because the listeners themselves are not stored anywhere.
     */
    private View source;

    /**
     * Neither argument is checked for null. target is declared final so the anonymous listeners
     * can capture it; they use this parameter, not the field, so nulling the field later does not
     * stop them from reaching the activity.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        this.source = source;

        // findRequiredViewAsType looks the id up under source and checks it is an EditText. The
        // quoted text is only used in the exception ButterKnife raises when the view is absent or
        // of another type, so a layout missing any of these ids fails here, in the constructor.
        target.textToEncrypt = Utils.findRequiredViewAsType(source,  R.id.text_to_ecrypt, "field 'textToEncrypt'", EditText.class);
        target.textToDecrypt = Utils.findRequiredViewAsType(source,  R.id.text_to_decrypt, "field 'textToDecrypt'", EditText.class);
        target.passwordForEncryption = Utils.findRequiredViewAsType(source,  R.id.password_for_ecryption, "field 'passwordForEncryption'", EditText.class);
        target.passwordForDecryption = Utils.findRequiredViewAsType(source,  R.id.password_for_decryption, "field 'passwordForDecryption'", EditText.class);
        target.resultOfEcryption = Utils.findRequiredViewAsType(source,  R.id.result_of_ecryption, "field 'resultOfEcryption'", EditText.class);
        target.resultOfDecryption = Utils.findRequiredViewAsType(source,  R.id.result_of_decryption, "field 'resultOfDecryption'", EditText.class);
        // The checkbox is the only bound field that is not an EditText; the class argument must
        // match the widget in the layout or the type check throws.
        target.check=Utils.findRequiredViewAsType(source,R.id.checkbox_copy,"field 'check'",CheckBox.class);
        // One local is reused for every button. Each reference is only needed long enough to
        // attach a listener, since unbind finds the views again by id.
        View view;
        // findRequiredView only requires the id to exist; any View type is accepted because only
        // setOnClickListener is called on it. The method name in the string serves the error
        // message alone.
        view = Utils.findRequiredView(source, R.id.button_password_encrypt_save, "method 'onClickSavePasswordEncrypt'");
        // DebouncingOnClickListener forwards a click to doClick and then drops further debounced
        // clicks until the main thread re-enables them, so a rapid double tap runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // clickedView is ignored. Each listener is built for exactly one button, so which
                // button fired is already known.
                target.onClickSavePasswordEncrypt();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_password_decrypt_save, "method 'onClickSavePasswordDecrypt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSavePasswordDecrypt();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_encrypt_voice, "method 'onClickVoiceEncrypt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickVoiceEncrypt();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_encrypt, "method 'onClickEncrypt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEncrypt();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_decrypt, "method 'onClickDecrypt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDecrypt();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_email_encrypt, "method 'onClickSendEncrypt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSendEncrypt();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sms_encrypt, "method 'onClickSmsEncryptButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSmsEncryptButton();
            }
        });


        // The binding follows the id passed here, whatever the handler is called. This id must
        // also stay listed in BUTTON_IDS, or unbind would leave its listener attached.
        view = Utils.findRequiredView(source, R.id.button_viber_encrypt, "method 'sendTelegramEncryptButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sendTelegramEncryptButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_share, "method 'shareButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_clear_encrypt, "method 'onClickClearEncryptButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickClearEncryptButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_encrypt_copy, "method 'onClickEncryptCopyButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEncryptCopyButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_password_encrypt_copy, "method 'onClickPasswordCopyButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPasswordCopyButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_result_encrypt_copy, "method 'onClickResultEncryptCopyButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickResultEncryptCopyButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_encrypt_paste, "method 'onClickEncryptPasteButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickEncryptPasteButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_password_encrypt_paste, "method 'onClickPasswordPasteButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPasswordPasteButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_result_encrypt_paste, "method 'onClickResultEncryptPasteButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickResultEncryptPasteButton();
            }
        });

        // The decrypt-side copy and paste buttons follow, mirroring the encrypt-side ones above,
        // each wired to its own handler.
        view = Utils.findRequiredView(source, R.id.button_decrypt_copy, "method 'onClickDecryptCopyButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDecryptCopyButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_password_decrypt_copy, "method 'onClickPasswordDecryptCopyButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPasswordDecryptCopyButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_result_decrypt_copy, "method 'onClickResultDecryptCopyButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickResultDecryptCopyButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_decrypt_paste, "method 'onClickDecryptPasteButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDecryptPasteButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_password_decrypt_paste, "method 'onClickPasswordDecryptPasteButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickPasswordDecryptPasteButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_result_decrypt_paste, "method 'onClickResultDecryptPasteButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickResultDecryptPasteButton();
            }
        });
        // Email, SMS, sharing and clearing for the decrypt side come last, in the same order as
        // the matching encrypt-side buttons earlier in the constructor.
        view = Utils.findRequiredView(source, R.id.button_email_decrypt, "method 'onClickSendDecrypt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSendDecrypt();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_sms_decrypt, "method 'onClickSmsDecryptButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSmsDecryptButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_viber_decrypt, "method 'sendTelegramDecryptButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sendTelegramDecryptButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_share_decrypt, "method 'shareDecryptButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareDecryptButton();
            }
        });
        // This is the last button, and it matches the last entry of BUTTON_IDS. A button wired
        // after it also needs an entry there, or unbind leaves its listener holding the activity.
        view = Utils.findRequiredView(source, R.id.button_clear_decrypt, "method 'onClickClearDecryptButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickClearDecryptButton();
            }
        });

    }

    /**
     * Undoes the binding: the seven fields that the constructor filled are null again, and no
     * button keeps a listener, so none of them holds the activity any longer.
     */
    @Override
    public void unbind() {
        // The field is copied to a local before it is nulled, so the activity's fields can still
        // be cleared through the local once the binding no longer refers to the activity.
        MainActivity target = this.target;
        this.target = null;
        // Nulling the seven view fields drops the activity's references to the layout, so the
        // views can be collected even if the activity object lives on.
        target.textToEncrypt = null;
        target.textToDecrypt = null;
        target.passwordForEncryption = null;
        target.passwordForDecryption = null;
        target.resultOfEcryption = null;
        target.resultOfDecryption = null;
        target.check = null;
        // Walks the 27 ids the constructor wired, in the same order. Each findViewById searches
        // the tree under source, so every button must still be inside it when unbind runs.
        for (int id : BUTTON_IDS) {
            // Passing null removes the listener. Because the listeners captured the target
            // parameter, only this step, not the nulling above, stops clicks from reaching the
            // activity.
            source.findViewById(id).setOnClickListener(null);
        }
        // Cleared last, because the loop above still needs the root view to find the buttons.
        source = null;
    }
}
