/*
 * Hosts a web page in the SDK's WebView and links it with native code. onCreate configures the
 * settings, loads baseUrl followed by the "Url" extra, exposes JsInterface to scripts as "tbjs",
 * and installs a chrome client and a view client. When the page asks for a file, the chrome client
 * stores its callback, sets tag and shows a camera-or-album dialog; each button asks for a
 * permission through getPermission, and accept() turns the grants into takePhoto or enterAlbum.
 * onActivityResult then answers the stored callback with the picked or photographed file, while
 * the cancel and failure paths answer it with null through clearPendingFileCallbacks. The URL
 * tracked by the view client decides whether getToken hands out the stored token.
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
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.fenrinex.university.R;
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

public class WebActivity extends BaseActivity implements PermissionListener {
    /**
     * Passed with the next two constants to ZpImageUtils.compressImage in takePictureFromCamera,
     * so they shape the compressed copy made of each photo.
     */
    public static final int COMPRESS_MIN_HEIGHT = 900;
    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;
    /**
     * Set only by onShowFileChooser and read by enterAlbum when tag is 1, so that branch relies on
     * onShowFileChooser having run first.
     */
    private WebChromeClient.FileChooserParams fileChooserParam;
    /**
     * The "Url" extra is appended after the trailing "#", and isPortalPage compares pages against
     * this URL's scheme and host.
     */
    private String baseUrl = "https://h5.portal.example/#";
    /**
     * Pending single-Uri callback from openFileChooser; every path that answers it sets it back to
     * null, so a late or repeated result finds null and is ignored.
     */
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgs;
    /**
     * onActivityResult switches on these: 100 for the FileChooserParams intent, 101 for the
     * generic content chooser, 102 for the camera.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    private File mFileFromCamera;
    // 0: openFileChooser (mUploadMsg), 1: onShowFileChooser (mUploadMsgs)
    private int tag;
    /**
     * Null until the first page starts. Volatile so a URL written by the view client is seen by
     * getToken when the JavaScript bridge calls it on another thread.
     */
    private volatile String pageUrl;

    private boolean isPortalPage() {
        String url = pageUrl;
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        // A page URL without scheme or host gives null, and equalsIgnoreCase(null) is false, so
        // the result is false.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = (WebView) findViewById(R.id.web_view);
        WebView.setWebContentsDebuggingEnabled(true);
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
        // A missing "Url" extra is concatenated as the text "null".
        webView.loadUrl(baseUrl + getIntent().getStringExtra("Url"));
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

                // Messages containing "forAppShare" are consumed by returning true; all others get
                // the default handling.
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
                // Set on both start and finish so getToken is checked against the page now loading
                // or shown.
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
            // The token stored in SpUtil goes only to pages on baseUrl's scheme and host; any
            // other page, or no page yet, gets null.
            if (!isPortalPage()) {
                return null;
            }
            return SpUtil.getString("Token");
        }

        // 关闭H5页面的回调
        @JavascriptInterface
        public void closeH5() {
            finish();
            WebActivity.this.goToAnimation(2);   // 退出的动画效果
        }

        // 打开发布协议页面
        @JavascriptInterface
        public void toPublicAgreement(String type, String Url) {
            Intent intent = new Intent(WebActivity.this, WebStaticActivity.class);
            // type "1" picks the first title; any other value, null included, picks the second.
            // The Url argument is passed on with a leading "/".
            if ("1".equals(type)) {
                intent.putExtra("Title", "个人发布协议");// 设置web界面展示的标题
            } else {
                intent.putExtra("Title", "商家发布协议");// 设置web界面展示的标题
            }
            intent.putExtra("Url", "/" + Url);// 加载的url的参数
            startActivity(intent);  // 开启WebStaticActivity
            WebActivity.this.goToAnimation(1);  // 动画效果
        }
    }

    private void uploadHeadImageDialog(){
        // Full screen width, 0.4 of it tall: a 1080 px screen gives (int)(1080 * 0.4) = 432 px.
        CommonDialog uploadPicDialog = new CommonDialog(this, getScreenWidth(), (int)(getScreenWidth() * 0.4), R.layout.dialog_pic_type, R.style.DialogDown);
        // dismiss() does not fire the cancel listener, so the callback must be answered here or
        // the page would keep waiting.
        uploadPicDialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            clearPendingFileCallbacks();
            uploadPicDialog.dismiss();
        });
        // The camera and album buttons only ask for a permission; the work continues in accept()
        // once it is granted.
        uploadPicDialog.findViewById(R.id.btn_camera).setOnClickListener(view -> {
            uploadPicDialog.dismiss();
            getPermission(Manifest.permission.CAMERA, this);
        });
        uploadPicDialog.findViewById(R.id.btn_album).setOnClickListener(view -> {
            uploadPicDialog.dismiss();
            getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this);
        });
        // Back key and outside touches cancel the dialog and answer the pending callback with
        // null.
        uploadPicDialog.setOnCancelListener(dialog -> clearPendingFileCallbacks());
        uploadPicDialog.show();
        uploadPicDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void accept(String cls) {
        // Camera permission leads on to the storage permission before taking the photo
        switch (cls){
            // Only the write grant starts takePhoto, so a photo needs both permissions in turn;
            // unlisted names do nothing.
            case Manifest.permission.CAMERA:{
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
        // Stays null unless a file comes back, so a cancelled pick still answers the callback.
        Uri uri = null;
        switch (requestCode) {
            case REQUEST_FILE_CHOOSER_CODE://raw data chooser
                if (mUploadMsg == null) {
                    return;
                }
                if (intent != null && resultCode == RESULT_OK) {
                    uri = intent.getData();
                }
                mUploadMsg.onReceiveValue(uri);
                mUploadMsg = null;
                break;

            // parseResult turns the result code and intent into the Uri array the callback takes;
            // below Lollipop this case does nothing.
            case REQUEST_SELECT_FILE_CODE://5.0  raw data chooser
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadMsgs == null) {
                        return;
                    }
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mUploadMsgs = null;
                }
                break;

            case REQUEST_FILE_CAMERA_CODE://camera data chooser
                // A capture that is not RESULT_OK has its output file removed; takePictureFromCamera
                // decides by whether the output file exists.
                if (resultCode != RESULT_OK && mFileFromCamera != null) {
                    mFileFromCamera.delete();
                }
                // Runs for every result code after the deletion above, so the existence check
                // there separates success from cancel.
                takePictureFromCamera();
                break;
        }
    }

    /**
     * 拍完照片选择照片之后的处理
     */
    @TargetApi(21)
    private void takePictureFromCamera() {
        // The photo is compressed into a new file, which the media scanner is told about before
        // the callbacks are answered.
        if (mFileFromCamera != null && mFileFromCamera.exists()) {
            String path = mFileFromCamera.getAbsolutePath();
            File tempFile = ZpImageUtils.compressImage(WebActivity.this, path, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            Uri uri = Uri.fromFile(tempFile);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Uri localUri = Uri.fromFile(tempFile);
            if (mUploadMsg != null) {
                // The single-Uri callback receives the original capture file, and the array
                // callback receives the compressed file.
                mUploadMsg.onReceiveValue(Uri.fromFile(mFileFromCamera));
                mUploadMsg = null;
            }

            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{localUri});
                mUploadMsgs = null;
            }
        } else {
            // No photo file, so any pending callback gets null.
            clearPendingFileCallbacks();
        }
    }

    /**
     * 处理H5上传图片的逻辑
     */
    private void enterAlbum() {
        // Chooses the intent to match the stored callback: tag 0 opens a chooser over all openable
        // types with code 101, tag 1 uses the page's FileChooserParams with code 100.
        if(tag == 0) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            WebActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
        } else {
            try {
                startActivityForResult(fileChooserParam.createIntent(), REQUEST_SELECT_FILE_CODE);
            } catch (ActivityNotFoundException e) {
                // No picker app was found; the callback is answered with null and dropped.
                clearPendingFileCallbacks();
            }
        }
    }

    /**
     * A second call finds both fields null and does nothing.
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
        // Without any camera the user sees a toast and the callback gets null.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            Toast.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
            clearPendingFileCallbacks();
            return;
        }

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
                // createTempFile makes an empty file now, so the file exists even if the camera
                // writes nothing; onActivityResult deletes it when the capture is not OK.
                File imageFile = File.createTempFile(fileName, ".jpg", new File(tempFilePath));
                mFileFromCamera = imageFile;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.fenrinex.university", imageFile));
                // The grant flags let the camera app write through the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
            } catch (IOException e) {
                // If the temp file cannot be created the pending callback gets null.
                clearPendingFileCallbacks();
            }
        }
    }
}
