/*
 * Drives the real MainActivity under Robolectric and checks what each button does to its fields,
 * the clipboard, toasts and started intents, then the cases where a send, copy, decrypt or voice
 * request cannot go ahead. Each test gets a freshly started activity after the billing stub's
 * static store is cleared. The helpers click, field and text act on whichever activity the field
 * holds, and click runs the main looper so posted work is done before any assertion. Most send
 * tests first call encryptHelloIntoBothSides so both result fields are filled.
 */
package com.xyz.myaes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What the app does, through MainActivity as it starts and binds itself, then its error paths. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected Base64 result of encrypting "hello" with password "pw"; the decrypt tests feed it
     * back and expect "hello".
     */
    private static final String HELLO_PW = "ctplIo4we64NNyji40EzQw==";

    /** Each field with its copy and paste buttons. */
    private static final int[][] FIELD_COPY_PASTE = {
            {R.id.password_for_ecryption, R.id.button_password_encrypt_copy, R.id.button_password_encrypt_paste},
            {R.id.text_to_ecrypt, R.id.button_encrypt_copy, R.id.button_encrypt_paste},
            {R.id.result_of_ecryption, R.id.button_result_encrypt_copy, R.id.button_result_encrypt_paste},
            {R.id.password_for_decryption, R.id.button_password_decrypt_copy, R.id.button_password_decrypt_paste},
            {R.id.text_to_decrypt, R.id.button_decrypt_copy, R.id.button_decrypt_paste},
            {R.id.result_of_decryption, R.id.button_result_decrypt_copy, R.id.button_result_decrypt_paste},
    };

    private ActivityController<MainActivity> controller;
    /**
     * Reassigned when a test starts a second activity, so the helpers then read that one.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // The stub keeps owned purchases, launched flows and connected clients in static lists, so
        // they are cleared before the activity connects; otherwise counts such as
        // connectedCountForTest could carry over from earlier tests.
        BillingClient.resetForTest();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void idle() {
        // Butter Knife lets one click through until the main looper runs; its flag is static.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click runs whatever the click posted to the main looper, so toasts,
     * clipboard and started intents are in place when the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewById's generic return is cast to EditText here, so an id of any other view type
     * fails with ClassCastException.
     */
    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return field(id).getText().toString();
    }

    /**
     * The same clipboard service the activity uses, so the tests read what it copied and set what
     * it will paste.
     */
    private ClipboardManager clipboard() {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Leaves result_of_ecryption and text_to_decrypt at HELLO_PW, password_for_decryption at "pw"
     * and result_of_decryption at "hello": with checkbox_copy on, encrypt hands its result and
     * password to the decrypt side, and decrypt then runs on them.
     */
    private void encryptHelloIntoBothSides() {
        field(R.id.text_to_ecrypt).setText("hello");
        field(R.id.password_for_ecryption).setText("pw");
        ((CheckBox) activity.findViewById(R.id.checkbox_copy)).setChecked(true);
        click(R.id.button_encrypt);
        click(R.id.button_decrypt);
    }

    @Test
    public void startShowsTheScreenAndConnectsBilling() {
        assertTrue(activity.findViewById(R.id.button_encrypt).isShown());
        assertTrue(activity.findViewById(R.id.button_share_decrypt).isShown());
        // One connection, made by this test's activity during setup and not yet ended.
        assertEquals(1, BillingClient.connectedCountForTest());

        // Binding again and unbinding at once sets the activity's bound fields to null and drops
        // the click listeners, which shows both were set by Butter Knife rather than by hand.
        ButterKnife.bind(activity).unbind();
        assertNull(activity.textToEncrypt);
        assertFalse(activity.findViewById(R.id.button_password_encrypt_save).hasOnClickListeners());
        assertFalse(activity.findViewById(R.id.button_clear_decrypt).hasOnClickListeners());
    }

    @Test
    public void encryptGivesKnownValuesAndHandsThemOnOnlyWhenChecked() {
        encryptHelloIntoBothSides();
        assertEquals(HELLO_PW, text(R.id.result_of_ecryption));
        assertEquals(HELLO_PW, text(R.id.text_to_decrypt));
        assertEquals("pw", text(R.id.password_for_decryption));

        ((CheckBox) activity.findViewById(R.id.checkbox_copy)).setChecked(false);
        field(R.id.text_to_ecrypt).setText("Attack at dawn");
        field(R.id.password_for_ecryption).setText("secret");
        click(R.id.button_encrypt);
        // A fixed expected value means the same text and password always give the same result.
        assertEquals("F0+zNGvR0SlDHBU11P3DdBmb8Z4sBIC/i22ndbdTSUw=", text(R.id.result_of_ecryption));
        assertEquals("", text(R.id.text_to_decrypt));
        assertEquals("", text(R.id.password_for_decryption));
        assertEquals("", text(R.id.result_of_decryption));
    }

    @Test
    public void decryptReversesEncrypt() {
        field(R.id.text_to_decrypt).setText(HELLO_PW);
        field(R.id.password_for_decryption).setText("pw");
        click(R.id.button_decrypt);
        assertEquals("hello", text(R.id.result_of_decryption));
    }

    @Test
    public void copyPutsEachFieldOnTheClipboard() {
        for (int[] row : FIELD_COPY_PASTE) {
            // Each field's text includes its own id, so a copy button wired to the wrong field
            // fails the equality.
            field(row[0]).setText("text " + row[0]);
            click(row[1]);
            assertEquals("text " + row[0], clipboard().getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copy", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pastePutsTheClipboardIntoEachField() {
        for (int[] row : FIELD_COPY_PASTE) {
            clipboard().setPrimaryClip(ClipData.newPlainText("test", "clip " + row[0]));
            click(row[2]);
            assertEquals("clip " + row[0], text(row[0]));
            assertEquals("Paste", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void savedPasswordsAreBackAtTheNextStart() {
        field(R.id.password_for_ecryption).setText("enc-pass");
        field(R.id.password_for_decryption).setText("dec-pass");
        click(R.id.button_password_encrypt_save);
        click(R.id.button_password_decrypt_save);
        assertEquals("Password saved", ShadowToast.getTextOfLatestToast());
        // The first activity goes through its full end before a new one starts, so the saved
        // passwords must have been kept outside it.
        controller.pause().stop().destroy();

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("enc-pass", text(R.id.password_for_ecryption));
        assertEquals("dec-pass", text(R.id.password_for_decryption));
    }

    @Test
    public void clearEmptiesOnlyItsOwnSide() {
        encryptHelloIntoBothSides();
        click(R.id.button_clear_encrypt);
        assertEquals("", text(R.id.text_to_ecrypt) + text(R.id.password_for_ecryption) + text(R.id.result_of_ecryption));
        assertEquals("hello", text(R.id.result_of_decryption));

        click(R.id.button_clear_decrypt);
        assertEquals("", text(R.id.text_to_decrypt) + text(R.id.password_for_decryption) + text(R.id.result_of_decryption));
    }

    @Test
    public void emailSendsResultAndPassword() {
        encryptHelloIntoBothSides();
        // getNextStartedActivity takes the intent out of the shadow's list, so the second call
        // below does not see the first intent again.
        ShadowActivity shadow = shadowOf(activity);
        click(R.id.button_email_encrypt);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        assertEquals("Encrypted text - " + HELLO_PW, intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(HELLO_PW + "\n\nPassword is: pw", intent.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.button_email_decrypt);
        intent = shadow.getNextStartedActivity();
        assertEquals("Decrypted text - " + HELLO_PW, intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("hello\n\nPassword is: pw", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void smsOpensWithTheResultAsBody() {
        // Telephony is switched on so the SMS button is not stopped by the no-telephony check
        // tested further down.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        encryptHelloIntoBothSides();
        click(R.id.button_sms_encrypt);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("sms", intent.getData().getScheme());
        assertEquals(HELLO_PW, intent.getStringExtra("sms_body"));

        click(R.id.button_sms_decrypt);
        assertEquals("hello", shadowOf(activity).getNextStartedActivity().getStringExtra("sms_body"));
    }

    @Test
    public void telegramCopiesTheResultAndOpensTelegram() {
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // An installed package of that name is what lets the viber buttons go ahead; without it
        // the test further down gets a toast and no intent.
        shadowOf(activity.getPackageManager()).installPackage(telegram);
        encryptHelloIntoBothSides();
        click(R.id.button_viber_encrypt);
        // The result is put on the clipboard as well as the link being opened.
        assertEquals(HELLO_PW, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://telegram.me", intent.getDataString());

        click(R.id.button_viber_decrypt);
        assertEquals("hello", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("https://telegram.me", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOffersAChooserForTheResult() {
        encryptHelloIntoBothSides();
        click(R.id.button_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(HELLO_PW, send.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.button_share_decrypt);
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void voiceInputFillsTheTextToEncrypt() {
        click(R.id.button_encrypt_voice);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals(9001, started.requestCode);

        Intent spoken = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("spoken words", "other")));
        // receiveResult finds the request by the started intent and hands RESULT_OK with the
        // spoken list to the activity; only the first item, "spoken words", ends up in the field.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, spoken);
        assertEquals("spoken words", text(R.id.text_to_ecrypt));
    }

    @Test
    public void premiumOfferIsLaunchedAndAPurchaseAcknowledged() {
        // Setup already launched the premium_upgrade flow, since the reset store owns nothing; the
        // stub records the id instead of showing a purchase screen.
        assertEquals(Collections.singletonList("premium_upgrade"), BillingClient.launchedProductsForTest());
        // The stub calls each connected client's purchase listener at once, so the activity has
        // acknowledged the purchase by the time this returns.
        Purchase bought = BillingClient.reportPurchaseForTest(BillingClient.SkuType.INAPP, "token-1");
        assertTrue(bought.isAcknowledged());

        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, BillingClient.connectedCountForTest());
        // Pausing and stopping the first activity drops its connection while the second stays, and
        // destroying the second ends its own, so each activity ends only the connection it made.
        controller.pause().stop();
        assertEquals(1, BillingClient.connectedCountForTest());
        second.destroy();
        assertEquals(0, BillingClient.connectedCountForTest());
    }

    // Error paths.

    @Test
    public void decryptWithAWrongPasswordShowsTheErrorAndNoResult() {
        field(R.id.text_to_decrypt).setText(HELLO_PW);
        field(R.id.password_for_decryption).setText("wrong");
        click(R.id.button_decrypt);
        // Only that some toast appeared is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.result_of_decryption));
    }

    @Test
    public void sendButtonsWithAnEmptyResultOnlyShowAToast() {
        // With telephony on, the SMS buttons can fail only for the empty result.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        int[] encryptSide = {R.id.button_email_encrypt, R.id.button_sms_encrypt, R.id.button_viber_encrypt, R.id.button_share};
        int[] decryptSide = {R.id.button_email_decrypt, R.id.button_sms_decrypt, R.id.button_viber_decrypt, R.id.button_share_decrypt};
        for (int id : encryptSide) {
            click(id);
            assertEquals("Nothing to send, encrypt first!", ShadowToast.getTextOfLatestToast());
        }
        for (int id : decryptSide) {
            click(id);
            assertEquals("Nothing to send, dencrypt first!", ShadowToast.getTextOfLatestToast());
        }
        // None of the eight buttons started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copyOfAnEmptyFieldSaysSo() {
        click(R.id.button_result_encrypt_copy);
        assertEquals("Nothing to copy!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsWithoutTelephonyCannotBeSent() {
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        // Both telephony features are off, so neither can count as telephony.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA, false);
        encryptHelloIntoBothSides();
        click(R.id.button_sms_encrypt);
        assertEquals("Can't send SMS!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void telegramNotInstalledSaysSo() {
        encryptHelloIntoBothSides();
        click(R.id.button_viber_encrypt);
        assertEquals("No Telegram installed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void voiceInputWithoutARecognizerSaysSo() {
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, as on a device without a recognizer; the toast shows the activity
        // handles that case instead of failing.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.button_encrypt_voice);
        assertEquals("Install Google LLC, voice recognizer not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumOfferIsNotLaunchedWhenOwned() {
        // The first activity is destroyed before the reset so its connection is gone, and the
        // purchase is added after the reset, since the reset clears owned purchases too.
        controller.pause().stop().destroy();
        BillingClient.resetForTest();
        BillingClient.ownPurchaseForTest(BillingClient.SkuType.INAPP, "owned");
        Robolectric.buildActivity(MainActivity.class).setup();
        // With a purchase of type inapp already owned, starting the activity launches no flow.
        assertEquals(Collections.emptyList(), BillingClient.launchedProductsForTest());
    }
}
