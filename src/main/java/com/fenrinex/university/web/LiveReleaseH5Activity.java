/*
 * Hosts an H5 page in an smtt WebView and lets the page's file inputs be filled from the camera or
 * from stored files. Either file chooser callback on the WebChromeClient stores its pending
 * callback, records whether images or other media are wanted, and opens a bottom dialog. The
 * dialog's buttons ask for permissions, and accept() then launches a capture activity or a picker.
 * onActivityResult routes the outcome back to whichever pending callback is set, and each failure
 * or cancel path answers it with null through clearPendingFileCallbacks. A tbjs JavaScript bridge
 * hands stored tokens to the page only while the current URL is on the base host, and lets the
 * page close the activity.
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
import android.view.View;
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
import com.welrara.applibrary.util.LoadingDialog;
import com.welrara.applibrary.util.ZpImageUtils;

import java.io.File;
import java.io.IOException;

/**
 * @类说明 开播剧本H5页面
 */
public class LiveReleaseH5Activity extends BaseActivity implements PermissionListener {
    private WebView webView;
    /**
     * Target file for a photo capture; takePhoto sets it and takePictureFromCamera reads it back
     * after the camera returns.
     */
    private File mFileFromCamera;
    /**
     * Pending single-Uri callback from the legacy openFileChooser path; it must be answered once
     * and then set to null.
     */
    private ValueCallback<Uri> mUploadMsg;
    private File videoFile;

    /**
     * Pending Uri-array callback from onShowFileChooser; like mUploadMsg, it is answered once
     * (with null on cancel) and then cleared.
     */
    private ValueCallback<Uri[]> mUploadMsgs;
    public static final int REQUEST_SELECT_FILE_CODE = 100;

    public static final int REQUEST_SELECT_VIDEO_CODE = 103;
    /**
     * Bounds passed to ZpImageUtils.compressImage for camera photos.
     */
    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int COMPRESS_MIN_HEIGHT = 900;
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    /**
     * Set to 0 by openFileChooser and to 1 by onShowFileChooser; it picks which picker intent and
     * request code the album paths use.
     */
    private int tag;
    private WebChromeClient.FileChooserParams fileChooserParam;
private int fileType;
    private LoadingDialog loadingDialog;
    private String baseUrl="https://h5.example/#";
    /**
     * Volatile because onPageStarted writes it and the bridge methods read it through isBasePage,
     * and those methods may run off the UI thread.
     */
    private volatile String currentUrl;

    /**
     * Public DCIM directory, resolved when the activity object is built; capture output files are
     * created here.
     */
    String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = (WebView) this.findViewById(R.id.web_view);
        Log.i("url", "onCreate: "+ getIntent().getStringExtra("url"));
        // Registered before the first load so the page's scripts can reach getToken, closeH5 and
        // getGroupKey through tbjs.
        webView.addJavascriptInterface(new JsInterface(), "tbjs");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //打开js支持
        // 设置适应Html5的一些方法
        webSettings.setDomStorageEnabled(true);              //DOM存储
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(0); //始终允许混合内容
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                //向Android提供一种方式来处理来自网络的“ File ”类型的输入。
                Log.i("111", "openFileChooser: "+acceptType);

                if ("image/*".equals(acceptType)) {
                    fileType = 1;
                }else{
                    fileType = 2;
                }
                // Marks the legacy path so that enterAlbum and openVideoFile answer through
                // REQUEST_FILE_CHOOSER_CODE and mUploadMsg.
                tag = 0;
                mUploadMsg = uploadMsg;
                //处理上传图片
                uploadHeadImageDialog();

            }

            @Override
            @SuppressLint("NewApi")
            // 5.0+ 从此处打开调用摄像头，相册等；
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if ("image/*".equals(acceptTypes[0])) {
                    fileType = 1;
                }else{
                    fileType = 2;
                }
                mUploadMsgs = filePathCallback;
                Log.i("111", "fileType: "+fileType);


                tag = 1;
                // Kept so the album paths can build their picker intent with createIntent, which
                // carries the page's accept types.
                fileChooserParam = fileChooserParams;
                uploadHeadImageDialog();
                // Returning true tells the WebView that mUploadMsgs will be answered later, so
                // every exit path must then call onReceiveValue.
                return true;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String messgae = consoleMessage.message();//含forAppShare的console消息由此拦截
                // Console messages containing forAppShare are consumed here and do not reach the
                // default handling; all other messages go to the superclass.
                if(messgae.contains("forAppShare")){
                    String[] params = messgae.split(",");
                    int develop_id = params.length;
                    return true;
                }
                return super.onConsoleMessage(consoleMessage);
            }

        });
        webView.setWebViewClient(new WebViewClient() {


            /*防止加载网页时调起系统浏览器*/
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Returning false lets the WebView load each navigated URL itself, so links stay
                // inside this activity.
                return false;
            }
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Closes the loading dialog that onPageStarted opened for this load.
                loadingDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentUrl = url;
                // Any dialog left from an earlier start is dismissed first, so a redirect that
                // starts several loads shows only one loading dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Touches outside the dialog are ignored, so it stays up until the page finishes.
                loadingDialog = new LoadingDialog(LiveReleaseH5Activity.this, "", R.drawable.loading_animation);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            }
        });
        webView.loadUrl(baseUrl+ getIntent().getStringExtra("url"));
    }

    @Override
    public void accept(String s) {
        // Chains the permission requests: a CAMERA grant asks next for WRITE_EXTERNAL_STORAGE,
        // only the storage grant launches a capture, and READ_EXTERNAL_STORAGE leads to a picker.
        switch (s) {
            case Manifest.permission.CAMERA :
                getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, LiveReleaseH5Activity.this);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE :
              // On a device with no camera at all, the pending callback is answered with null so
              // the page's file input is released.
              if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                  if (fileType == 1) {
                      takePhoto();
                  } else {
                      openVideo();
                  }
              } else {
                  Toast.makeText(LiveReleaseH5Activity.this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                  clearPendingFileCallbacks();
              }
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE :
                if (fileType == 1) {
                    enterAlbum();
                } else {
                    openVideoFile();
                }
                break;

        }
    }
    /**
     * Starts video capture into a file under DCIM with REQUEST_FILE_CAMERA_CODE; videoFromCamera
     * reads videoFile when the result comes back.
     */
    private void openVideo() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        videoFile = new File(filePath, System.nanoTime() + ".MP4");
        if (videoFile.exists())
            videoFile.delete();
        // Below API 24 a file Uri can be handed to the camera app. From 24 on, a FileProvider
        // content Uri with read and write grants is needed, because file Uris can no longer be
        // shared with other apps.
        if (android.os.Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
            startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
        } else {
            try {
                // Replaces the nanoTime name with a temp file that is actually created, so
                // FileProvider maps an existing path; if creation fails, the callback is answered
                // with null.
                videoFile = File.createTempFile("Zp" + System.nanoTime(), ".mp4", new File(filePath));
                Uri contentUri = FileProvider.getUriForFile(LiveReleaseH5Activity.this, "com.fenrinex.university", videoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
            }catch (IOException e ){
                clearPendingFileCallbacks();
            }
        }
    }

    /**
     * Legacy requests open a content picker for any type, while Lollipop requests use the page's
     * own chooser parameters; if no picker app exists, the page gets null.
     */
    private void enterAlbum() {
        if (tag == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
        } else {
            try {
                Intent selectVideoIntent = fileChooserParam.createIntent();
                startActivityForResult(selectVideoIntent, REQUEST_SELECT_FILE_CODE);
            } catch (ActivityNotFoundException e) {
                clearPendingFileCallbacks();
            }
        }
    }

    /**
     * The dialog is as wide as the screen and 0.4 of that width tall; for example, a width of 1080
     * px gives a height of 432 px.
     */
    private void uploadHeadImageDialog() {
        int width = getScreenWidth();
        int height = (int) (getScreenWidth() * 0.4);
        final CommonDialog pictureDialog = new CommonDialog(this, width, height,
                R.layout.dialog_pic_type, R.style.DialogDown);
        View btn_cancel = pictureDialog.findViewById(R.id.btn_cancel);
        View btn_camera = pictureDialog.findViewById(R.id.btn_camera);
        View btn_album = pictureDialog.findViewById(R.id.btn_album);
        // Cancel answers the pending callback with null before closing the dialog.
        btn_cancel.setOnClickListener((v1) -> {
            clearPendingFileCallbacks();
            pictureDialog.dismiss();
        });
        btn_camera.setOnClickListener((v1) -> {
            // dismiss() does not fire the cancel listener, so the pending callback stays open
            // while the permission and capture flow continues.
            pictureDialog.dismiss();
            //点击拍照
            getPermission(Manifest.permission.CAMERA, this);
        });

        btn_album.setOnClickListener((v1) -> {
            pictureDialog.dismiss();
            //点击从相册中选择
            getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this);
        });
        pictureDialog.show();
        pictureDialog.setCanceledOnTouchOutside(true);
        // Touching outside the dialog or pressing back cancels it, which answers the pending
        // callback with null.
        pictureDialog.setOnCancelListener(dialog -> clearPendingFileCallbacks());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // REQUEST_FILE_CAMERA_CODE comes from takePhoto and openVideo, REQUEST_FILE_CHOOSER_CODE
        // from the legacy pickers, and REQUEST_SELECT_FILE_CODE from the pickers built on the
        // chooser parameters.
        switch (requestCode) {
            case REQUEST_FILE_CAMERA_CODE: { //摄像头
                // A cancelled or failed capture leaves no usable file, so the page gets null.
                if (resultCode != RESULT_OK) {
                    clearPendingFileCallbacks();
                    break;
                }
                if (fileType == 1) {
                    takePictureFromCamera();
                } else {
                    videoFromCamera();
                }
                break;
            }
            case REQUEST_FILE_CHOOSER_CODE: { //相册 5.0以下

                if (mUploadMsg == null) {
                    return;
                }
                // A cancel or an empty result is passed on as null, so the page's input is still
                // answered.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                break;
            }
            case REQUEST_SELECT_FILE_CODE: { //5.0以上
                if (Build.VERSION.SDK_INT >= 21) {
                    if (mUploadMsgs == null) {
                        return;
                    }
                    // parseResult turns the result code and the returned intent into the Uri array
                    // that the Lollipop callback expects.
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mUploadMsgs = null;
                }

                break;
            }


        }
    }

    /**
     * 拍照后图片处理，并继续返回调用上传
     *
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void takePictureFromCamera() {
        // The camera wrote into mFileFromCamera; if that file is missing, the pending callback
        // gets null.
        if (mFileFromCamera != null && mFileFromCamera.exists()) {
            String filPath = mFileFromCamera.getAbsolutePath();
            // The page receives the File that compressImage returns, bounded by 675 by 900 and
            // IMAGE_COMPRESS_SIZE_DEFAULT, not the raw capture.
            File compressFile = ZpImageUtils.compressImage(this, filPath, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            Uri uriPath = Uri.fromFile(compressFile);
            Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriPath);
            // The media scanner broadcast makes the new file visible to gallery apps.
            sendBroadcast(intentBroadcast);
            Uri contentUri = Uri.fromFile(compressFile);
            // Whichever of the two callbacks is pending is answered and then cleared, so the next
            // chooser starts fresh.
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(contentUri);
                mUploadMsg = null;
            }
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{contentUri});
                mUploadMsgs = null;
            }
        } else {
            // 报错处理
            clearPendingFileCallbacks();
        }
    }
    /**
     * 拍摄视频后处理，回调给网页上传
     *
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void videoFromCamera() {
        // Reads the file that openVideo set up; if the capture left nothing there, the page gets
        // null.
        if (videoFile != null && videoFile.exists()) {
            String videoPath = videoFile.getAbsolutePath();
            Uri uriPath = Uri.fromFile(videoFile);
            Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriPath);
            sendBroadcast(intentBroadcast);
            Uri contentUri = Uri.fromFile(videoFile);
            if (mUploadMsg != null) {
                // The legacy callback receives the bare absolute path parsed as a Uri, while the
                // array callback below gets a file Uri of the same file.
                mUploadMsg.onReceiveValue(Uri.parse(videoPath));
                mUploadMsg = null;
            }
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{contentUri});
                mUploadMsgs = null;
            }
        } else {
            // 报错处理
            clearPendingFileCallbacks();
        }
    }
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // This nanoTime-named file is used only below API 24; from 24 on, a created temp file
        // replaces it.
        mFileFromCamera = new File(filePath, System.nanoTime() + ".jpg");

        if (android.os.Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileFromCamera));
            startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
        } else {
            try {
                mFileFromCamera = File.createTempFile("Zp" + System.nanoTime(), ".jpg", new File(filePath));
                Uri contentUri = FileProvider.getUriForFile(LiveReleaseH5Activity.this, "com.fenrinex.university", mFileFromCamera);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_FILE_CAMERA_CODE);
            }catch (IOException e ){
                clearPendingFileCallbacks();
            }
        }
    }



    /**
     * 判断是否是小米手机
     */
    public static boolean isMIUI() {
        // Compares the device manufacturer to a fixed name, ignoring case.
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    public void openVideoFile() {
        if(tag == 0){
            Intent videoSelect = new Intent(Intent.ACTION_GET_CONTENT);
            videoSelect.addCategory(Intent.CATEGORY_OPENABLE);
            videoSelect.setType("video/*");
            startActivityForResult(Intent.createChooser(videoSelect, "选择要导入的视频"), REQUEST_FILE_CHOOSER_CODE);
        } else {
            try {
                Intent selectVideoIntent = fileChooserParam.createIntent();
                startActivityForResult(Intent.createChooser(selectVideoIntent,"选择要导入的视频"),REQUEST_SELECT_FILE_CODE);
            } catch (ActivityNotFoundException e) {
                mUploadMsgs = null;
            }
        }
    }
    /**
     * Answers any pending callback with null and clears it, which tells the page that no file was
     * chosen; with nothing pending it does nothing.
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

    private boolean isBasePage() {
        String url = currentUrl;
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri base = Uri.parse(baseUrl);
        return base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null
                && base.getHost().equalsIgnoreCase(page.getHost());
    }

    /**
     * Exposed to page scripts as tbjs; the two getters return null unless isBasePage holds for the
     * page currently loaded.
     */
    public class JsInterface{
        @JavascriptInterface
        public String getToken() {
            return isBasePage() ? SpUtil.getString("Token") : null;
        }
        @JavascriptInterface
        public void closeH5() {

            finish();
            goToAnimation(2);

        }
        @JavascriptInterface
        public String getGroupKey() {
            return isBasePage() ? SpUtil.getString("shopToken") : null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView once the activity is destroyed, so it must not be used after this
        // point.
        webView.destroy();
    }
}
