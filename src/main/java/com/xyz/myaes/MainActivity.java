/*
 * Runs one screen that encrypts and decrypts text with AES under a password. It then moves the
 * results through the clipboard, email, SMS, a messaging app or the share sheet. Button handlers
 * read the bound text fields, call encryptAes or decryptAes, and write the results back; when the
 * copy box is ticked, encryption also fills the decrypt panel. onCreate binds the views, restores
 * saved passwords from shared preferences and opens a billing connection. That connection offers
 * an in-app upgrade whenever no in-app purchase is owned and acknowledges new purchases. Voice
 * input reaches the encrypt field through onActivityResult under request code 9001.
 */
package com.xyz.myaes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Base64;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class MainActivity extends Activity {

    /**
     * Shown by every encrypt-side send, share and SMS handler when the encryption result field is
     * empty.
     */
    String encryptEmptyMessage = "Nothing to send, encrypt first!";
    /**
     * Shown by every decrypt-side send, share and SMS handler when the decryption result field is
     * empty.
     */
    String decryptEmptyMessage = "Nothing to send, dencrypt first!";
    String speechPrompt = "Say something";
    /**
     * Shown by startVoiceRecognition when no activity can handle the speech recognition intent.
     */
    String voiceUnavailableMessage = "Install Google LLC, voice recognizer not supported";

    /**
     * These views are filled in by ButterKnife.bind in onCreate, so they are null until then. The
     * first three belong to the encrypt panel and the next three to the decrypt panel.
     */
    @BindView(R.id.password_for_ecryption)
    EditText passwordForEncryption;
    @BindView(R.id.text_to_ecrypt)
    EditText textToEncrypt;
    @BindView(R.id.result_of_ecryption)
    EditText resultOfEcryption;

    @BindView(R.id.password_for_decryption)
    EditText passwordForDecryption;
    @BindView(R.id.text_to_decrypt)
    EditText textToDecrypt;
    @BindView(R.id.result_of_decryption)
    EditText resultOfDecryption;
    /**
     * When ticked, every encryption, even a failed one, overwrites the decrypt panel's input and
     * password with the result and the password. When clear, encryption empties the whole decrypt
     * panel.
     */
    @BindView(R.id.checkbox_copy)
    CheckBox check;

    /**
     * Created in startBillingConnection during onCreate. The null checks in onStop and onDestroy
     * cover teardown that happens before it exists.
     */
    private BillingClient billingClient = null;
    /**
     * Passed with every acknowledgement request; the result it receives is not used.
     */
    AcknowledgePurchaseResponseListener acknowledgeListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

        }
    };

    /**
     * Receives purchases from flows started by launchPurchaseFlow. On an OK result every purchase
     * goes to acknowledgePurchase, which itself skips purchases that are pending or already
     * acknowledged.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase);
                }
            } else {
                billingResult.getResponseCode();
            }
        }
    };

    /**
     * The key is the MD5 digest of the raw key bytes, always 16 bytes, so AES runs with a 128-bit
     * key whatever the password length. Example: password "ab" in UTF-16LE is 4 bytes, hashed to
     * 16. Plaintext "hi" is 4 bytes, padded to one 16-byte block, which gives 16 cipher bytes and
     * 24 Base64 characters.
     */
    private static String encryptAes(byte[] key, byte[] inputText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyBytes = MessageDigest.getInstance("md5").digest(key);
        SecretKeySpec skc = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skc);

        byte[] cipherText = cipher.doFinal(inputText);
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

    /**
     * Mirrors encryptAes but encodes the password as UTF-16LE itself. It derives the same key only
     * because onClickEncrypt also passes UTF-16LE password bytes, so changing the charset on one
     * side breaks decryption of earlier output. A wrong password usually surfaces as
     * BadPaddingException from doFinal.
     */
    private static String decryptAes(String key, byte[] inputText) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyBytes = MessageDigest.getInstance("md5").digest(key.getBytes("UTF-16LE"));
        SecretKeySpec skc = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, skc);

        byte[] plainText = cipher.doFinal(inputText);
        // The plaintext bytes are read back as UTF-16LE because onClickEncrypt encrypted the
        // UTF-16LE form of the text.
        return new String(plainText, "UTF-16LE");
    }

    /**
     * Either the GSM or the CDMA telephony feature counts. The SMS handlers use this to decide
     * whether to try the SMS app at all.
     */
    Boolean hasTelephony() {
        PackageManager mManager = getPackageManager();
        return mManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ||
                mManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA);
    }

    /**
     * Empty text is refused with a toast so the clipboard is not overwritten with nothing. A null
     * clipboard service leaves msg at its failure text.
     */
    void copyToClipboard(String text) {
        if (text.equals("")){
            Toast.makeText(MainActivity.this, "Nothing to copy!", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        String msg = "Can't copy!";
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            msg = "Copy";
        }
        Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Only purchases in the PURCHASED state that are not yet acknowledged are sent, so pending
     * purchases pass through untouched. billingClient must already be connected.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if(!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams,acknowledgeListener);
            }
        }
    }

    /**
     * Call order matters: the client is built with the purchase listener before it connects, and
     * the purchase query runs only once setup reports OK. An empty list of owned in-app purchases
     * triggers launchPurchaseFlow, so the upgrade offer appears on each start until something is
     * owned.
     */
    void startBillingConnection() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if(billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK){
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                            if(purchases.isEmpty()){
                                launchPurchaseFlow();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns an empty string in every missing case: no service, no clip, no description, no
     * items, or a non-text first item. The paste handlers then clear their field rather than keep
     * its old text.
     */
    String getClipboardText(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if(clipboard == null){
            return "";
        }
        if ( ! clipboard.hasPrimaryClip() ) {
            return "";
        }

        ClipDescription clipDescription = clipboard.getPrimaryClipDescription();
        ClipData clipData = clipboard.getPrimaryClip();
        if((clipData == null) || (clipDescription == null)){
            return "";
        }
        // The toast shows as soon as a clip exists, even if the first item later yields no text.
        Toast.makeText(MainActivity.this, "Paste", Toast.LENGTH_SHORT).show();
        if (clipData.getItemCount()> 0) {
            ClipData.Item item =  clipData.getItemAt(0);
            // Non-text clips (e.g. URIs) have no text
            CharSequence text = item.getText();
            return text != null ? text.toString() : "";
        }else{
            return "";
        }
    }

    /**
     * The preferences file name and key must match saveDecryptPassword; a missing key loads an
     * empty field. This must run after the views are bound.
     */
    public void loadDecryptPassword()
    {

        SharedPreferences sharedPref = getSharedPreferences(MainActivity.class.getName(), Context.MODE_PRIVATE);
        passwordForDecryption.setText(sharedPref.getString("SAVED_DATA_PASS_DEC", ""));
    }

    /**
     * Same rules as loadDecryptPassword, using the encrypt-side key written by
     * saveEncryptPassword.
     */
    public void loadEncryptPassword()
    {

        SharedPreferences sharedPref = getSharedPreferences(MainActivity.class.getName(), Context.MODE_PRIVATE);
        passwordForEncryption.setText(sharedPref.getString("SAVED_DATA_PASS_ENC", ""));
    }

    /**
     * An empty field is rejected, so a stored password can be replaced but never cleared from
     * here. apply writes to disk in the background, so the toast appears before the write
     * finishes.
     */
    public void saveDecryptPassword()
    {
        String password = passwordForDecryption.getText().toString();

        if(password.equals("")){
            Toast.makeText(MainActivity.this, "Enter password!", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences settings = getSharedPreferences(MainActivity.class.getName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SAVED_DATA_PASS_DEC", password);
        editor.apply();
        Toast.makeText(MainActivity.this, "Password saved", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same rules as saveDecryptPassword, stored under the encrypt-side key.
     */
    public void saveEncryptPassword()
    {
        String password = passwordForEncryption.getText().toString();

        if(password.equals("")){
            Toast.makeText(MainActivity.this, "Enter password!", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences settings = getSharedPreferences(MainActivity.class.getName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("SAVED_DATA_PASS_ENC", password);
        editor.apply();
        Toast.makeText(MainActivity.this, "Password saved", Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks the billing library for the details of the single product id. The purchase screen opens
     * only when exactly one detail comes back, and any exception from building or launching it is
     * printed and dropped. The outcome returns through purchasesUpdatedListener.
     */
    void launchPurchaseFlow() {
        List<String> skuList = new ArrayList<> ();
        skuList.add("premium_upgrade");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                      List<SkuDetails> skuDetailsList) {
                        if (skuDetailsList.size() == 1) {
                            try {
                                SkuDetails skuDetails = skuDetailsList.get(0);
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();
                                billingClient.launchBillingFlow(MainActivity.this, billingFlowParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    /**
     * The request code is echoed back to onActivityResult, which handles only 9001. The recognizer
     * language follows the device locale's language code, for example "en". A missing recognizer
     * activity gives a toast instead of a crash.
     */
    public void startVoiceRecognition(int requestCode){
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, getResources().getConfiguration().locale.getLanguage());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, speechPrompt);

        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(MainActivity.this, voiceUnavailableMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the encrypted result first because the link opened below carries no text; the user
     * pastes it into the messaging app. The package lookup throws when that app is absent, which
     * turns isAppInstalled false.
     */
    @OnClick
    void sendTelegramEncryptButton (){
        if (resultOfEcryption.getText().toString().equals("")) {
            Toast.makeText(MainActivity.this, encryptEmptyMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        //Send Message to Telegram
        copyToClipboard(resultOfEcryption.getText().toString());
        PackageManager pm = getPackageManager();
        boolean isAppInstalled = true;
        try {
            pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        if (isAppInstalled){
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me"));
            startActivity(sendIntent);
        }else{
            Toast.makeText(MainActivity.this, "No Telegram installed!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Only the voice request code 9001 is handled. The first entry of the recognizer's result
     * list, its top match, replaces the text to encrypt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 9001 :
                if (resultCode ==  RESULT_OK && null != data) {

                    ArrayList<String> text = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    textToEncrypt.setText(text.get(0));
                }
                break;
        }

    }

    /**
     * Clears only the on-screen fields; a password saved to preferences stays stored and returns
     * on the next onCreate.
     */
    @OnClick
    void onClickClearDecryptButton (){
        textToDecrypt.setText("");
        passwordForDecryption.setText("");
        resultOfDecryption.setText("");
    }

    @OnClick
    void onClickClearEncryptButton (){
        textToEncrypt.setText("");
        passwordForEncryption.setText("");
        resultOfEcryption.setText("");
    }

    /**
     * Bad Base64, a ciphertext length that is not a multiple of 16 or a wrong password all end in
     * the catch. That leaves the result empty, so a failed decryption clears the result field.
     */
    @OnClick
    void onClickDecrypt (){
        String target = textToDecrypt.getText().toString();
        String pass = passwordForDecryption.getText().toString();
        String resultDecryptPadStd = "";
        try
        {
            // The field's text is handed to the Base64 decoder as UTF-16LE bytes, and the decoded
            // bytes are the ciphertext.
            byte[] inpBufWithDec = Base64.decode(target.getBytes("UTF-16LE"), Base64.DEFAULT);
            resultDecryptPadStd = decryptAes(pass, inpBufWithDec);
        }
        catch (Exception e)
        {
            Log.i("Dec", e.getMessage());
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        resultOfDecryption.setText(resultDecryptPadStd);
    }

    /**
     * Copies the decrypt input, not the result; onClickResultDecryptCopyButton copies the result.
     */
    @OnClick
    void onClickDecryptCopyButton (){
        copyToClipboard(textToDecrypt.getText().toString());
    }

    @OnClick
    void onClickDecryptPasteButton (){
        textToDecrypt.setText(getClipboardText());
    }

    /**
     * Both the password and the text are encoded as UTF-16LE before encryption, which matches what
     * decryptAes undoes. On any exception resultPadStd stays empty, so the result field is
     * cleared, and so is the decrypt input when the box is ticked.
     */
    @OnClick
    void onClickEncrypt (){
        String source = textToEncrypt.getText().toString();
        String pass = passwordForEncryption.getText().toString();
        String resultPadStd = "";
        try
        {
            byte[] keyBuf = pass.getBytes("UTF-16LE");
            byte[] inpBufWithEnc = source.getBytes("UTF-16LE");
            resultPadStd = encryptAes(keyBuf, inpBufWithEnc);
        }
        catch (Exception e)
        {
            Log.i("Enc", e.getMessage());
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Base64.DEFAULT breaks lines every 76 characters and ends the output with a newline.
        // These are removed to keep the ciphertext on one line in the field and in everything sent
        // from it.
        if (resultPadStd.contains("\n"))
        resultPadStd = resultPadStd.replaceAll("[\n\r]", "");
        resultOfEcryption.setText(resultPadStd);
        if (check.isChecked()) {
            textToDecrypt.setText(resultPadStd);
            passwordForDecryption.setText(pass);
        }else{
            textToDecrypt.setText("");
            passwordForDecryption.setText("");
            resultOfDecryption.setText("");
        }
    }

    /**
     * Copies the plaintext input; the ciphertext is copied by onClickResultEncryptCopyButton.
     */
    @OnClick
    void onClickEncryptCopyButton (){
        copyToClipboard(textToEncrypt.getText().toString());
    }

    @OnClick
    void onClickEncryptPasteButton (){
        textToEncrypt.setText(getClipboardText());
    }

    /**
     * Copies the encrypt-side password field; onClickPasswordDecryptCopyButton copies the
     * decrypt-side one.
     */
    @OnClick
    void onClickPasswordCopyButton (){
        copyToClipboard(passwordForEncryption.getText().toString());
    }

    @OnClick
    void onClickPasswordDecryptCopyButton (){
        copyToClipboard(passwordForDecryption.getText().toString());
    }

    @OnClick
    void onClickPasswordDecryptPasteButton (){
        passwordForDecryption.setText(getClipboardText());
    }

    @OnClick
    void onClickPasswordPasteButton (){
        passwordForEncryption.setText(getClipboardText());
    }

    @OnClick
    void onClickResultDecryptCopyButton (){
        copyToClipboard(resultOfDecryption.getText().toString());
    }

    @OnClick
    void onClickResultDecryptPasteButton (){
        resultOfDecryption.setText(getClipboardText());
    }

    @OnClick
    void onClickResultEncryptCopyButton (){
        copyToClipboard(resultOfEcryption.getText().toString());
    }

    @OnClick
    void onClickResultEncryptPasteButton (){
        resultOfEcryption.setText(getClipboardText());
    }

    @OnClick
    void onClickSavePasswordDecrypt (){
        saveDecryptPassword();
    }

    @OnClick
    void onClickSavePasswordEncrypt (){
        saveEncryptPassword();
    }

    /**
     * The email body pairs the decrypted text with the decrypt password, and the subject carries
     * the ciphertext from the decrypt input.
     */
    @OnClick
    void onClickSendDecrypt (){
        String source = textToDecrypt.getText().toString();
        String password = passwordForDecryption.getText().toString();
        String decrypted = resultOfDecryption.getText().toString();

        if (decrypted.equals("")) {
            Toast.makeText(MainActivity.this, decryptEmptyMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        String message = decrypted + "\n\nPassword is: " + password;
        String subject = "Decrypted text - " +source;
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // setData clears any type set earlier, so the mailto data, set last, is what the intent
        // keeps. ACTION_SENDTO with a mailto URI lets only email apps respond.
        intent.setData(Uri.parse("mailto:"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(intent);
        }catch(ActivityNotFoundException a){
            Toast.makeText(MainActivity.this, "Can't send email", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The body holds the ciphertext and the encrypt password; unlike onClickSendDecrypt, the
     * subject repeats the ciphertext itself.
     */
    @OnClick
    void onClickSendEncrypt (){
        String password = passwordForEncryption.getText().toString();
        String encrypted = resultOfEcryption.getText().toString();

        if (encrypted.equals("")) {
            Toast.makeText(MainActivity.this, encryptEmptyMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        String message = encrypted + "\n\nPassword is: " + password;
        String subject = "Encrypted text - " +encrypted;
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.setData(Uri.parse("mailto:"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(intent);
        }catch(ActivityNotFoundException a){
            Toast.makeText(MainActivity.this, "Can't send email", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The text goes in through the sms_body extra on an sms URI with no recipient. Without
     * telephony, or without an activity to open it, this falls through to "Can't send SMS!". The
     * empty-result check runs only on devices with telephony.
     */
    @OnClick
    void onClickSmsDecryptButton (){
        if (hasTelephony()){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .fromParts("sms", "", null));
            String decrypted = resultOfDecryption.getText().toString();
            if (decrypted.equals("")) {
                Toast.makeText(MainActivity.this, decryptEmptyMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("sms_body", decrypted);
            try {
                startActivity(intent);
                return;
            }catch(ActivityNotFoundException a){
            }
        }
        Toast.makeText(MainActivity.this, "Can't send SMS!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as onClickSmsDecryptButton, sending the encryption result instead.
     */
    @OnClick
    void onClickSmsEncryptButton (){
        if (hasTelephony()){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                    .fromParts("sms", "", null));
            String encrypted = resultOfEcryption.getText().toString();
            if (encrypted.equals("")) {
                Toast.makeText(MainActivity.this, encryptEmptyMessage, Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("sms_body", encrypted);
            try {
                startActivity(intent);
                return;
            }catch(ActivityNotFoundException a){
            }
        }
        Toast.makeText(MainActivity.this, "Can't send SMS!", Toast.LENGTH_SHORT).show();
    }

    /**
     * 9001 must match the case in onActivityResult, or the spoken text is dropped.
     */
    @OnClick
    void onClickVoiceEncrypt (){
        startVoiceRecognition(9001);
    }

    /**
     * setContentView must come before ButterKnife.bind so the fields can be found. The password
     * loads must follow bind because they write into those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        loadEncryptPassword();
        loadDecryptPassword();
        startBillingConnection();
    }

    /**
     * billingClient stays null if onCreate never reached startBillingConnection.
     */
    @Override
    protected void onDestroy() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }

    /**
     * Ends the billing connection each time the screen stops; onDestroy ends it again. The
     * connection is opened only from onCreate.
     */
    @Override
    protected void onStop() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onStop();
    }

    /**
     * Same flow as sendTelegramEncryptButton but copies the decryption result before opening the
     * link.
     */
    @OnClick
    void sendTelegramDecryptButton() {
        if (resultOfDecryption.getText().toString().equals("")) {
            Toast.makeText(MainActivity.this, decryptEmptyMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        //Send Message to Telegram
        copyToClipboard(resultOfDecryption.getText().toString());
        PackageManager pm = getPackageManager();
        boolean isAppInstalled = true;
        try {
            pm.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }
        if (isAppInstalled){
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me"));
            startActivity(sendIntent);
        }else{
            Toast.makeText(MainActivity.this, "No Telegram installed!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends only the ciphertext, without the password, through a chooser so the user picks the
     * target app each time.
     */
    @OnClick
    void shareButton(){
        String encrypted = resultOfEcryption.getText().toString();
        if (encrypted.equals("")) {
            Toast.makeText(MainActivity.this, encryptEmptyMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Message");
        intent.putExtra(Intent.EXTRA_TEXT,  encrypted);
        try {
            startActivity(Intent.createChooser(intent, "Share using"));
        }catch(ActivityNotFoundException a){
            Toast.makeText(MainActivity.this, "Can't share!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as shareButton, sharing the decrypted text instead.
     */
    @OnClick
    void shareDecryptButton(){
        String decrypted = resultOfDecryption.getText().toString();
        if (decrypted.equals("")) {
            Toast.makeText(MainActivity.this, decryptEmptyMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Message");
        intent.putExtra(Intent.EXTRA_TEXT,  decrypted);
        try {
            startActivity(Intent.createChooser(intent, "Share using"));
        }catch(ActivityNotFoundException a){
            Toast.makeText(MainActivity.this, "Can't share!", Toast.LENGTH_SHORT).show();
        }
    }
}
