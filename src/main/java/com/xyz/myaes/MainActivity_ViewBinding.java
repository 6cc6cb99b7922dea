package com.xyz.myaes;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;

import v0.b_2;
import v0.c_2;

/**
 * Connects the views in MainActivity's layout to its fields and click handlers, all during
 * construction. Every handler calls straight into target, so the listeners keep that activity
 * referenced for as long as the views hold them.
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

    private MainActivity target;
    private View source;

    /**
     * target is final because each anonymous listener below captures it. source is the root used
     * for every id, so each id here must belong to the view tree passed in.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        this.source = source;

        // Each quoted string names the exact target member being set or called. Keep it in step
        // when a field or method is renamed, because nothing here checks that the string and the
        // member agree.
        target.textToEncrypt = c_2.c(source,  R.id.text_to_ecrypt, "field 'textToEncrypt'", EditText.class);
        target.textToDecrypt = c_2.c(source,  R.id.text_to_decrypt, "field 'textToDecrypt'", EditText.class);
        target.passwordForEncryption = c_2.c(source,  R.id.password_for_ecryption, "field 'passwordForEncryption'", EditText.class);
        target.passwordForDecryption = c_2.c(source,  R.id.password_for_decryption, "field 'passwordForDecryption'", EditText.class);
        target.resultOfEcryption = c_2.c(source,  R.id.result_of_ecryption, "field 'resultOfEcryption'", EditText.class);
        target.resultOfDecryption = c_2.c(source,  R.id.result_of_decryption, "field 'resultOfDecryption'", EditText.class);
        // The check box is the only field bound with a class other than EditText. The class
        // argument must match the declared type of the field it fills.
        target.check=c_2.c(source,R.id.checkbox_copy,"field 'check'",CheckBox.class);
        // One variable is reused for every button. Each listener is attached before the next
        // reassignment, so every button keeps its own handler.
        View view;
        // All seven fields are assigned before any listener is attached, so a handler fired after
        // construction can rely on every field being set.
        view = c_2.b(source, R.id.button_password_encrypt_save, "method 'onClickSavePasswordEncrypt'");
        // The clicked view passed in is ignored. Each handler acts on target and its fields, never
        // on the button itself.
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickSavePasswordEncrypt();
            }
        });
        view = c_2.b(source, R.id.button_password_decrypt_save, "method 'onClickSavePasswordDecrypt'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickSavePasswordDecrypt();
            }
        });

        view = c_2.b(source, R.id.button_encrypt_voice, "method 'onClickVoiceEncrypt'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickVoiceEncrypt();
            }
        });

        view = c_2.b(source, R.id.button_encrypt, "method 'onClickEncrypt'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickEncrypt();
            }
        });
        view = c_2.b(source, R.id.button_decrypt, "method 'onClickDecrypt'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickDecrypt();
            }
        });
        view = c_2.b(source, R.id.button_email_encrypt, "method 'onClickSendEncrypt'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickSendEncrypt();
            }
        });
        view = c_2.b(source, R.id.button_sms_encrypt, "method 'onClickSmsEncryptButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickSmsEncryptButton();
            }
        });


        view = c_2.b(source, R.id.button_viber_encrypt, "method 'makeTelegramButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.makeTelegramButton();
            }
        });

        view = c_2.b(source, R.id.button_share, "method 'shareButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.shareButton();
            }
        });

        view = c_2.b(source, R.id.button_clear_encrypt, "method 'onClickClearEncryptButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickClearEncryptButton();
            }
        });

        view = c_2.b(source, R.id.button_encrypt_copy, "method 'onClickEncryptCopyButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickEncryptCopyButton();
            }
        });
        view = c_2.b(source, R.id.button_password_encrypt_copy, "method 'onClickPasswordCopyButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickPasswordCopyButton();
            }
        });

        view = c_2.b(source, R.id.button_result_encrypt_copy, "method 'onClickResultEncryptCopyButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickResultEncryptCopyButton();
            }
        });

        view = c_2.b(source, R.id.button_encrypt_paste, "method 'onClickEncryptPasteButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickEncryptPasteButton();
            }
        });
        view = c_2.b(source, R.id.button_password_encrypt_paste, "method 'onClickPasswordPasteButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickPasswordPasteButton();
            }
        });

        view = c_2.b(source, R.id.button_result_encrypt_paste, "method 'onClickResultEncryptPasteButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickResultEncryptPasteButton();
            }
        });

        view = c_2.b(source, R.id.button_decrypt_copy, "method 'onClickDecryptCopyButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickDecryptCopyButton();
            }
        });
        view = c_2.b(source, R.id.button_password_decrypt_copy, "method 'onClickPasswordDecryptCopyButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickPasswordDecryptCopyButton();
            }
        });
        view = c_2.b(source, R.id.button_result_decrypt_copy, "method 'onClickResultDecryptCopyButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickResultDecryptCopyButton();
            }
        });

        view = c_2.b(source, R.id.button_decrypt_paste, "method 'onClickDecryptPasteButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickDecryptPasteButton();
            }
        });
        view = c_2.b(source, R.id.button_password_decrypt_paste, "method 'onClickPasswordDecryptPasteButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickPasswordDecryptPasteButton();
            }
        });
        view = c_2.b(source, R.id.button_result_decrypt_paste, "method 'onClickResultDecryptPasteButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickResultDecryptPasteButton();
            }
        });
        view = c_2.b(source, R.id.button_email_decrypt, "method 'onClickSendDecrypt'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickSendDecrypt();
            }
        });
        view = c_2.b(source, R.id.button_sms_decrypt, "method 'onClickSmsDecryptButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.onClickSmsDecryptButton();
            }
        });
        view = c_2.b(source, R.id.button_viber_decrypt, "method 'sendViberDecryptButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.sendViberDecryptButton();
            }
        });
        view = c_2.b(source, R.id.button_share_decrypt, "method 'shareDecryptButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
                target.shareDecryptButton();
            }
        });
        view = c_2.b(source, R.id.button_clear_decrypt, "method 'onClickClearDecryptButton'");
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View clickedView) {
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
        MainActivity target = this.target;
        this.target = null;
        target.textToEncrypt = null;
        target.textToDecrypt = null;
        target.passwordForEncryption = null;
        target.passwordForDecryption = null;
        target.resultOfEcryption = null;
        target.resultOfDecryption = null;
        target.check = null;
        for (int id : BUTTON_IDS) {
            source.findViewById(id).setOnClickListener(null);
        }
        source = null;
    }
}
