/*
 * Shows a web page in the SDK's WebView, either the "url" extra or a "/privateChat" page built
 * from the shopId and petId extras, and links it with native code. onCreate configures the
 * settings, exposes JsInterface as "tbjs", picks the start URL and installs the chrome and view
 * clients. A file request from the page stores its callback, sets tag and shows a camera-or-album
 * dialog; the permission grants delivered to accept() lead to takePhoto or enterAlbum.
 * onActivityResult answers the callback with the chosen file or the compressed photo, and the
 * cancel and failure paths answer it with null through clearPendingFileCallbacks. Scripts can also
 * read the token on baseUrl's host, close the page, save a news flag and open a pet detail screen.
 */
package com.fenrinex.university.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.fenrinex.university.R;
import com.fenrinex.university.pet.PetDetailActivity;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.CommonDialog;
import com.welrara.applibrary.util.ZpImageUtils;

import java.io.File;
import java.io.IOException;

public class WebNewsDetailActivity extends BaseActivity implements PermissionListener {
    /**
     * Passed with the next two constants to ZpImageUtils.compressImage, so they shape the
     * compressed photo both callbacks receive.
     */
    public static final int COMPRESS_MIN_HEIGHT = 900;
    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;
    /**
     * Set only in onShowFileChooser; enterAlbum reads it when tag is 1 to build the picker intent.
     */
    private WebChromeClient.FileChooserParams fileChooserParam;
    /**
     * Extras are appended after the trailing "#"; isPortalPage also compares pages with this URL's
     * scheme and host.
     */
    private String baseUrl = "https://h5.portal.example/#";
    /**
     * Pending single-Uri callback from openFileChooser; whoever answers it sets it to null, so
     * later results for it are ignored.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgs;
    /**
     * onActivityResult switches on these three codes: 100 for the FileChooserParams intent, 101
     * for the generic chooser, 102 for the camera.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    /**
     * Output file given to the camera in takePhoto and checked in takePictureFromCamera.
     */
    private File mFileFromCamera;
    // 0: openFileChooser (mUploadMsg), 1: onShowFileChooser (mUploadMsgs)
    private int tag;

    /**
     * Overwritten in onCreate by the extras, which may be null; TextUtils.isEmpty treats null and
     * "" alike.
     */
    private String petId = "";
    private String shopId  = "";
    /**
     * Null before the first page starts. Volatile so the view client's writes are seen by getToken
     * on the JavaScript bridge's thread.
     */
    private volatile String pageUrl;

    private boolean isPortalPage() {
        // One read of the volatile field keeps the null check and the parse on the same value.
        String url = pageUrl;
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost());
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        petId = getIntent().getStringExtra("petId");
        shopId = getIntent().getStringExtra("shopId");
        WebView webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webView.addJavascriptInterface(new JsInterface(), "tbjs");
        // The lowercase "url" extra wins whenever present. Otherwise shopId "7" with no petId
        // gives baseUrl + "/privateChat?shopId=7&type=1", and petId "3" adds "&commodityId=3"; a
        // null shopId is written as "null".
        if (getIntent().getStringExtra("url") != null) {
            webView.loadUrl(baseUrl + getIntent().getStringExtra("url"));
            Log.i("2222", baseUrl + getIntent().getStringExtra("url"));
        } else if (TextUtils.isEmpty(petId)) {
            webView.loadUrl(baseUrl + "/privateChat?shopId=" + shopId + "&type=1");
        } else {
            webView.loadUrl(baseUrl + "/privateChat?shopId=" + shopId + "&commodityId=" + petId + "&type=1");
            Log.i("2222", "onCreate: " + baseUrl + "/privateChat?shopId=" + shopId + "&commodityId=" + petId + "&type=1");
        }

        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(0x02000000);
        webView.setOverScrollMode(2);
        webView.addJavascriptInterface(new JsInterface(), "tbjs");
        webView.setWebChromeClient((new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.i("111", "openFileChooser: " + acceptType);
                tag = 0;
                mUploadMsg = uploadMsg;
                uploadHeadImageDialog();
            }

            @SuppressLint("NewApi")
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Log.i("111", "onShowFileChooser: ");
                mUploadMsgs = filePathCallback;
                tag = 1;
                fileChooserParam = fileChooserParams;
                uploadHeadImageDialog();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String msg = consoleMessage.message();

                // Messages containing "forAppShare" are consumed by returning true; others get the
                // default handling.
                if (msg.contains("forAppShare")) {

                    String[] shareFarr = msg.split(",");
                    int shareFlen = shareFarr.length;



                    return true;
                }

                return super.onConsoleMessage(consoleMessage);
            }
        }));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Set on start and finish so the token check follows the page now loading or
                // shown.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pageUrl = url;
                super.onPageFinished(view, url);
            }

        });
    }

    public class JsInterface{

        @JavascriptInterface
        public String getToken() {
            // Pages off baseUrl's scheme and host, or any call before a page starts, get null
            // instead of the token from SpUtil.
            if (!isPortalPage()) {
                return null;
            }
            return SpUtil.getString("Token");
        }

        // 关闭H5页面的回调
        @JavascriptInterface
        public void closeH5() {
            finish();
            WebNewsDetailActivity.this.goToAnimation(2);   // 退出的动画效果
        }

        @JavascriptInterface
        public void setNewsState(boolean state) {
            // Stores the page's flag in SpUtil under the key "newState".
            SpUtil.put("newState", state);
        }

        @JavascriptInterface
        public void toPetDetail(String id) {
            // The page's id is passed to PetDetailActivity as the "id" extra before the opening
            // animation runs.
            Intent intent = new Intent(WebNewsDetailActivity.this, PetDetailActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            goToAnimation(1);
        }
    }

    /**
     * 弹出选择打开相机或者从相册选取的Dialog
     */
    private void uploadHeadImageDialog(){
        // Screen-wide and 0.4 of the width tall, e.g. 720 px gives (int)(720 * 0.4) = 288 px.
        CommonDialog uploadPicDialog = new CommonDialog(this, getScreenWidth(), (int)(getScreenWidth() * 0.4), R.layout.dialog_pic_type, R.style.DialogDown);
        // dismiss() does not fire the cancel listener, so the cancel button must answer the
        // callback itself.
        uploadPicDialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            clearPendingFileCallbacks();
            uploadPicDialog.dismiss();
        });
        // Camera and album only ask for a permission; accept() carries on after the grant.
        uploadPicDialog.findViewById(R.id.btn_camera).setOnClickListener(view -> {
            uploadPicDialog.dismiss();
            getPermission(Manifest.permission.CAMERA, this);
        });
        uploadPicDialog.findViewById(R.id.btn_album).setOnClickListener(view -> {
            uploadPicDialog.dismiss();
            getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this);
        });
        // Back key and outside touches cancel the dialog, which answers the pending callback with
        // null.
        uploadPicDialog.setOnCancelListener(dialog -> clearPendingFileCallbacks());
        uploadPicDialog.show();
        uploadPicDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Called with the permission name that was passed to getPermission; any other name is ignored.
     */
    @Override
    public void accept(String cls) {
        // Camera permission leads on to the storage permission before taking the photo
        switch (cls){
            case Manifest.permission.CAMERA:{
                // Only the write grant starts takePhoto, so a photo needs the camera and then the
                // write permission.
                getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
            } break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:{
                takePhoto();
            } break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:{
                enterAlbum();
            } break;
        }
    }

    /**
     * 处理上传结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param intent      返回的参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Stays null unless a file is returned, so a cancelled pick still answers the callback
        // with null.
        Uri uri = null;
        switch (requestCode) {
            case REQUEST_FILE_CHOOSER_CODE://raw data chooser
                if (mUploadMsg == null) {
                    return;
                }
                // The Uri is taken only for an OK result with an intent.
                if (intent != null && resultCode == RESULT_OK) {
                    uri = intent.getData();
                }
                mUploadMsg.onReceiveValue(uri);
                mUploadMsg = null;
                break;

            case REQUEST_SELECT_FILE_CODE://5.0  raw data chooser
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadMsgs == null) {
                        return;
                    }
                    // parseResult turns the result code and intent into the Uri array the callback
                    // takes; below Lollipop nothing happens here.
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mUploadMsgs = null;
                }
                break;

            case REQUEST_FILE_CAMERA_CODE://camera data chooser
                // The result code is ignored; takePictureFromCamera relies on whether the output
                // file exists and is not empty.
                takePictureFromCamera();
                break;
        }
    }

    /**
     * 拍完照片选择照片之后的处理
     */
    @TargetApi(21)
    private void takePictureFromCamera() {
        // On Android N and later takePhoto has already created an empty file, so existence alone
        // does not prove a capture; the length check sends empty files to the null branch.
        if (mFileFromCamera != null && mFileFromCamera.exists() && mFileFromCamera.length() > 0) {
            String path = mFileFromCamera.getAbsolutePath();
            // The compressed copy, not the capture, is what both callbacks receive and what the
            // media scanner broadcast names.
            File tempFile = ZpImageUtils.compressImage(WebNewsDetailActivity.this, path, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            Uri uri = Uri.fromFile(tempFile);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Uri localUri = Uri.fromFile(tempFile);
            if (mUploadMsg != null) {
                // Both callbacks get the compressed file.
                mUploadMsg.onReceiveValue(localUri);
                mUploadMsg = null;
            }

            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{localUri});
                mUploadMsgs = null;
            }
        } else {
            // No usable photo, so any pending callback gets null.
            clearPendingFileCallbacks();
        }
    }

    /**
     * 处理H5上传图片的逻辑
     */
    private void enterAlbum() {
        // tag 0 opens a chooser over all openable types with code 101; tag 1 uses the page's
        // FileChooserParams with code 100, matching the callback onActivityResult answers.
        if(tag == 0) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            WebNewsDetailActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
        } else {
            try {
                startActivityForResult(fileChooserParam.createIntent(), REQUEST_SELECT_FILE_CODE);
            } catch (ActivityNotFoundException e) {
                // No picker app exists; the pending callback receives null.
                clearPendingFileCallbacks();
            }
        }
    }

    /**
     * Answers each pending callback with null and clears it; calling it again does nothing.
     */
    private void clearPendingFileCallbacks() {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }
        if (mUploadMsgs != null) {
            mUploadMsgs.onReceiveValue(null);
            mUploadMsgs = null;
        }
    }

    /**
     * 处理相机拍照上传逻辑
     */
    private void takePhoto() {
        // Check if there is a camera.
        PackageManager packageManager = this.getPackageManager();
        // Without any camera a toast is shown and the callback gets null.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
            clearPendingFileCallbacks();
            return;
        }

        // Photos are written to the public DCIM directory.
        String tempFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        Log.i("3333", "takePhoto: 1");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mFileFromCamera = new File(tempFilePath, System.nanoTime()+".jpg");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            Log.i("3333", "takePhoto:2 ");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileFromCamera));
            startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
        } else {

            Log.i("3333", "takePhoto:3 ");
            try {
                String fileName = "Zp" + System.nanoTime();
                // createTempFile adds random characters after the "Zp" prefix and creates the
                // empty file at once.
                File imageFile = File.createTempFile(fileName, ".jpg", new File(tempFilePath));
                mFileFromCamera = imageFile;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.fenrinex.university", imageFile));
                // These flags let the camera app write through the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
            } catch (IOException e) {
                // If the temp file cannot be created the pending callback gets null.
                clearPendingFileCallbacks();
            }
        }
    }
}
