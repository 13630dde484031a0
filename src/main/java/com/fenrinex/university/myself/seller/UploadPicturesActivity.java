/*
 * Lets a seller collect up to four pictures and one video, then hands them back to the calling
 * screen. Pictures come from the camera or the gallery, go through a square crop, and are uploaded
 * by PetUpLoadPresenter; the returned URLs are kept in imagePathsHttps, which setPostImage redraws
 * as a grid. A video comes from the recorder or the gallery, is resolved to a file path and is
 * uploaded by the Polyv uploader, whose callbacks reach MyHandler as messages that drive the
 * progress bar and store the new vid. The isPhoto flag is set when the source dialog opens, and
 * accept reads it after a permission is granted to choose between the photo and the video flows.
 */
package com.fenrinex.university.myself.seller;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.upload.IPolyvUploader;
import com.easefun.polyvsdk.upload.PolyvUploader;
import com.easefun.polyvsdk.upload.PolyvUploaderManager;
import com.easefun.polyvsdk.util.GetPathFromUri;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.soundcloud.android.crop.Crop;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.seller.presenter.PetUpLoadPresenter;
import com.welrara.applibrary.MainApp;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.image.UploadImageListener;
import com.welrara.applibrary.impl.PermissionListener;
import com.welrara.applibrary.util.CommonDialog;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class UploadPicturesActivity extends BaseActivity implements PermissionListener, UploadImageListener {

    @BindView(R.id.image_layout)
    GridLayout imageLayout;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.video_view)
    ImageView videoView;
    @BindView(R.id.delete_image)
    View deleteImage;
    /**
     * Public DCIM directory, read once when the activity is built; openVideo creates recording
     * files here.
     */
    String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_pro)
    TextView tvPro;
    // 刷新进度条
    private static final int REFRESH_PROGRESS = 1;
    /**
     * Message codes that MyUploadListener sends and MyHandler switches on, alongside
     * REFRESH_PROGRESS.
     */
    private static final int SUCCESS = 2;
    private static final int FAILURE = 3;
    /**
     * A new handler is made for each upload; the listener holds it only weakly.
     */
    private MyHandler handler;
    /**
     * Source of the video being uploaded. Cases 30 and 40 of onActivityResult set it, and
     * uploadVideo turns it into a file path through handle.
     */
    private Uri urii;

    private PetUpLoadPresenter presenter;
    /**
     * videoVid holds the id from an upload made on this screen, while vid holds the id passed in
     * by the caller; confirm returns videoVid when it is not empty and otherwise vid.
     */
    private String videoVid = "";
    private Boolean isCamera;
    private String vid = "";
    /**
     * True when the grid's add cell opened the source dialog and false when the video view did;
     * accept uses it to pick the photo or video flow.
     */
    private Boolean isPhoto = false;
    /**
     * True from the start of uploadVideo until MyHandler sees success or failure; while it is set,
     * confirm is refused and back asks before leaving.
     */
    private boolean isUploadVideo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_pictures);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Loads the caller's existing images and vid. When a vid is present, the video placeholder is
     * shown with its delete icon and cannot be tapped until that video is deleted.
     */
    private void initView() {
        setTitleNameBack("选择图片/视频");
        imageEdit = getIntent().getStringArrayListExtra("image");
        vid = getIntent().getStringExtra("vid");
        if (imageEdit.size() != 0) {
            imagePathsHttps.addAll(imageEdit);
        }
        if (!TextUtils.isEmpty(vid)) {
            deleteImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.mipmap.video_default).into(videoView);
            videoView.setClickable(false);
        } else {
            Glide.with(this).load(R.drawable.post_image_default).into(videoView);
            deleteImage.setVisibility(View.GONE);
            videoView.setClickable(true);
        }
        //设置视频进度条
        progressBar.setMax(100);
        presenter = new PetUpLoadPresenter(this);
        setPostImage();
    }


    /**
     * Rebuilds the whole grid from imagePathsHttps. Below four images, one extra add cell follows
     * them, and at four there is none. Example: 2 images gives count 3, so cells 0 and 1 show
     * images and cell 2 is the add cell.
     */
    protected void setPostImage() {
        imageLayout.removeAllViews();
        int count = imagePathsHttps.size() == 4 ? 4 : imagePathsHttps.size() + 1;
        for (int i = 0; i < count; i++) {
            // Caps the grid at four cells even if more URLs are held; for example, 5 URLs give
            // count 6, but only cells 0 to 3 are drawn.
            if (i > 3) {
                return;
            }
            View view = View.inflate(appContext, R.layout.circle_post_image_item, null);
            final ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
            // The delete icon is hidden on the add cell, whose index equals the list size, and on
            // the only cell when the list is empty.
            view.findViewById(R.id.delete_image).setVisibility(imagePathsHttps.size() == 0 || imagePathsHttps.size() == i ? View.GONE : View.VISIBLE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setTag(null);
            Glide.with(appContext).load((i < imagePathsHttps.size()) ? imagePathsHttps.get(i) : R.drawable.post_image_default).into(imageView);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Each cell is a square 28.8% of the screen width with a 2.4% end margin; on a 1080 px
            // wide screen that is 311 px with a 25 px margin.
            double sb = 1;
            sb *= getScreenWidth();
            layoutParams.width = (int) (sb * 0.288);
            sb = 1;
            sb *= getScreenWidth();
            layoutParams.height = (int) (sb * 0.288);
            sb = 1;
            sb *= getScreenWidth();
            layoutParams.setMarginEnd((int) (sb * 0.024));
            view.setLayoutParams(layoutParams);
            // The tag stores the cell's index so the delete listener can find its own image after
            // the list changes.
            view.setTag(i);
            // Only the add cell opens the source dialog. isPhoto is set right after the dialog is
            // shown, which is early enough because accept runs only later, when a dialog button is
            // tapped.
            if (i >= imagePathsHttps.size()) {
                view.setOnClickListener(view1 -> {
                    uploadVideoDialog();
                    isPhoto = true;
                });
            }
            view.findViewById(R.id.delete_image).setOnClickListener((v) -> {
                // Removes the entry found at this cell's index and redraws, so every remaining
                // cell gets a fresh index tag.
                imagePathsHttps.remove(imagePathsHttps.get((Integer) view.getTag()));
                setPostImage();
            });
            imageLayout.addView(view);
        }
    }

    /**
     * Crops to a square into one fixed cache file, so each crop overwrites the previous one; the
     * result comes back under Crop.REQUEST_CROP.
     */
    private void beginCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(getCacheDir(), "croppedd.jpg"));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * Clears imagePaths so that only the newly cropped file is sent to the presenter; its URL
     * comes back through uploadImageSuccess.
     */
    private void handleCrop(Intent result) {
        imagePaths.clear();
        imagePaths.add(FileUtil.getPath(appContext, Crop.getOutput(result)));
        presenter.uploadImage(imagePaths, this);
    }

    /**
     * 照片上传成功
     */
    @Override
    public void uploadImageSuccess(String imagePath) {
        presenter.dismissLoadingDialog();
        imagePathsHttps.add(imagePath);
        setPostImage();
    }

    /**
     * Set by openCamera before the capture starts. The camera writes to EXTRA_OUTPUT, so case
     * 10011 reads the picture from this path.
     */
    private String photoPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the screen unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri;
        uri = null;
        String path = "";
        switch (requestCode) {
            // 相册选择照片的回调
            case 811:
                // Gallery picture: it is cropped only when the URI resolves to a file path.
                uri = data.getData();
                String picPath = FileUtil.getPath(this, uri);
                if (!TextUtils.isEmpty(picPath)) {
                    beginCrop(uri);
                }
                break;
            // 裁剪一张图片返回的回调
            case Crop.REQUEST_CROP:
                handleCrop(data);
                break;
            // 拍照返回的回调
            case 10011:
                if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI != null && photoPath != null) {
                    beginCrop(Uri.fromFile(new File(photoPath)));
                }
                break;
            // 录像返回的回调
            case 30:
                isCamera = true;
                videoView.setClickable(false);
                // urii is the source that uploadVideo resolves to a file path. videoFile is only
                // used here for the preview. Recorders that wrote to the output file may return no
                // data URI, in which case that file is the source.
                urii = data != null && data.getData() != null ? data.getData() : Uri.fromFile(videoFile);
                if (videoFile != null && videoFile.exists()) {
                    Glide.with(UploadPicturesActivity.this).load(videoFile).into(videoView);
                }
                uploadVideo();
                break;
            // 选择本地视频的回调
            case 40:
                // Gallery video: the resolved path becomes videoFile, the preview is loaded from
                // the URI, and the upload starts at once.
                isCamera = false;
                videoView.setClickable(false);
                uri = data.getData();
                urii = data.getData();
                path = FileUtil.getPath(UploadPicturesActivity.this, uri);
                videoFile = new File(path);
                Uri.fromFile(videoFile);
                Glide.with(this).load(uri).into(videoView);
                uploadVideo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void submitDataSuccess(Object object) {
        String imagePath = (String) object;
    }

    /**
     * 创建图片来源选择框
     */
    private void uploadVideoDialog() {
        CommonDialog commonDialog = new CommonDialog(this, getScreenWidth(), (int) (getScreenWidth() * 0.4), R.layout
            .dialog_pic_type, R.style.DialogDown);
        commonDialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> commonDialog.dismiss());
        commonDialog.findViewById(R.id.btn_camera).setOnClickListener(view -> {
            commonDialog.dismiss();
            getPermission(Manifest.permission.CAMERA, this);
        });
        commonDialog.findViewById(R.id.btn_album).setOnClickListener(v -> {
            commonDialog.dismiss();
            getPermission(Manifest.permission.READ_EXTERNAL_STORAGE, this);
        });
        commonDialog.show();
        commonDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void accept(String s) {
        switch (s) {
            case Manifest.permission.CAMERA:
                getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                if (!getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_ANY)) {
                    Toast.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isPhoto) {
                    openCamera();
                } else {
                    openVideo();
                }
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                if (isPhoto) {
                    enterAlbum();
                } else {
                    openVideoFile();
                }
                break;
        }
    }

    /**
     * 打开照相页面
     */
    private void openCamera() {
        Uri uriForFile;
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            ContentValues contentValues = null;
            try {
                contentValues = new ContentValues(1);
                photoPath = new File(MainApp.getCacheImagePath(), DateUtil.getDateString("HH:mm") + ".png").getAbsolutePath();
                contentValues.put("mime_type", "image/jpg");
                contentValues.put("_data", photoPath);
                uriForFile = UploadPicturesActivity.this.getContentResolver().insert(MediaStore.Images.Media
                    .EXTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e) {
                e.printStackTrace();
                uriForFile = null;
            }
        } else {
            File photoFile = new File(MainApp.getCacheImagePath(), DateUtil.getDateString("HH:mm") + ".png");
            photoPath = photoFile.getAbsolutePath();
            uriForFile = Uri.fromFile(photoFile);
        }
        // If the MediaStore insert failed, there is no output to write to and the camera is not opened.
        if (uriForFile == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            return;
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        intentCamera.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intentCamera, 10011);
    }

    /**
     * 进入相册
     */
    private void enterAlbum() {
        Intent getAlbum = new Intent();
        getAlbum.setType("image/*");
        getAlbum.setAction(Intent.ACTION_GET_CONTENT);
        getAlbum.putExtra("return_data", true);
        startActivityForResult(getAlbum, 811);
    }

    private File videoFile;

    /**
     * Below API 24 the recorder writes to a file URI in DCIM named after System.nanoTime. From 24
     * a temp file is shared through FileProvider with read and write grants so the recorder may
     * write to it. Both paths return under request code 30.
     */
    private void openVideo() {
        //打开相机录像
        Intent intent = new Intent();
        intent.setAction("android.media.action.VIDEO_CAPTURE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        videoFile = new File(filePath, System.nanoTime() + ".MP4");
        //如果文件存在删除
        if (videoFile.exists()) {
            videoFile.delete();
        }
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
            startActivityForResult(intent, 30);
        } else {
            try {
                videoFile = File.createTempFile("Zp" + System.nanoTime(), ".mp4", new File(filePath));
                intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    "com.fenrinex.university",
                    videoFile));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, 30);
            } catch (IOException e) {
            }
        }
    }

    /**
     * 打开本地文件
     */
    public void openVideoFile() {
        //打开视频文件
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        startActivityForResult(Intent.createChooser(intent, "选择要导入的视频"), 40);
    }

    /**
     * 上传视频
     */
    private void uploadVideo() {
        // The flag and progress text are set before the upload starts, so confirm and back see the
        // upload as running from this point.
        isUploadVideo = true;
        tvPro.setVisibility(View.VISIBLE);
        IPolyvUploader polyvUploader = PolyvUploaderManager.getPolyvUploader(handle(urii), //文件绝对路径
            "1",
            "2",
            "1"
        );

        // Created on the main thread because onActivityResult calls this, so its messages are
        // handled there and may touch views.
        handler = new MyHandler();
        // 设置上传回调
        polyvUploader.setUploadListener(new MyUploadListener(handler));

        // 开始上传
        polyvUploader.start();
    }

    /**
     * Content URIs are resolved to a file path through the SDK helper. Any other URI is passed on
     * as its path.
     */
    private String handle(Uri uri) {
        if (uri.toString().startsWith("content")) {
            return GetPathFromUri.getPath(this, uri);
        } else {
            return uri.getPath();
        }
    }

    /**
     * Turns uploader callbacks into messages for MyHandler, so all view changes happen in
     * handleMessage. If the handler has been collected, the callback sends nothing.
     */
    private class MyUploadListener implements PolyvUploader.UploadListener {
        private final WeakReference<MyHandler> wr_handler;

        public MyUploadListener(MyHandler handler) {
            wr_handler = new WeakReference<MyHandler>(handler);
        }

        @Override
        public void success(long duration, String vid) {
            //上传成功回调
            Log.i("222221111111111111", "fail: " + handle(urii));
            // Stored before the handler check, so the vid is kept even when no message can be
            // sent.
            videoVid = vid;
            MyHandler theHandler = wr_handler.get();
            if (theHandler == null) {
                return;
            }

            Message message = theHandler.obtainMessage(SUCCESS);
            theHandler.sendMessage(message);
        }

        @Override
        public void fail(int status) {
            Log.i("222221111111111111", "fail: " + handle(urii));
            MyHandler theHandler = wr_handler.get();
            if (theHandler == null) {
                return;
            }
            //上传失败回调
            Message message = theHandler.obtainMessage(FAILURE);
            message.obj = status;
            theHandler.sendMessage(message);
        }

        @Override
        public void upCount(long uploadSize, long countSize) {
            //上传进度回调
            Log.i("222221111111111111", "fail: " + handle(urii));
            // Multiplies before dividing, in long arithmetic, so the percentage is not truncated
            // to 0; for example, 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 =
            // 25.
            int progress = (int) (100 * uploadSize / countSize);
            Log.i("33333", "upCount: "+progress);
            MyHandler theHandler = wr_handler.get();
            if (theHandler == null) {
                return;
            }

            Message message = theHandler.obtainMessage(REFRESH_PROGRESS);
            Bundle bundle = new Bundle();
            bundle.putInt("progress", progress);
            message.setData(bundle);
            theHandler.sendMessage(message);
        }
    }

    /**
     * On success it shows the delete icon but keeps the video view disabled; on failure it makes
     * the view tappable again so another video can be chosen. Failure statuses other than 1, 2, 3
     * and 12 show no toast.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    showMessage("视频上传成功！");
                    isUploadVideo = false;
                    tvPro.setVisibility(View.GONE);
                    deleteImage.setVisibility(View.VISIBLE);
                    break;
                case REFRESH_PROGRESS:
                    int progress = msg.getData().getInt("progress");
                    progressBar.setProgress(progress);
                    break;
                case FAILURE:
                    isUploadVideo = false;
                    tvPro.setVisibility(View.GONE);
                    videoView.setClickable(true);
                    // The status that fail boxed into obj.
                    int status = (int) msg.obj;
                    switch (status) {
                        case 1:
                            Toast.makeText(UploadPicturesActivity.this, "文件不存在，或者大小为0", Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            Toast.makeText(UploadPicturesActivity.this, "文件格式不支持上传视频格式", Toast.LENGTH_SHORT).show();
                            break;
                        case 3:
                            Toast.makeText(UploadPicturesActivity.this, "网络异常，请重试", Toast.LENGTH_SHORT).show();
                            break;
                        case 12:
                            Toast.makeText(UploadPicturesActivity.this, "账号空间已满，请清理后重试", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Confirming calls onBackPressed, so the screen closes without setting a result.
     */
    private void cancelDialog() {
        final NiftyDialogBuilder niftyDialogBuilder = NiftyDialogBuilder.getInstance(this);
        niftyDialogBuilder.setContentView(R.layout.dialog_call_phone);
        niftyDialogBuilder.show();
        ((TextView) niftyDialogBuilder.findViewById(R.id.content)).setText("退出将不会保存视频和图片，是否退出?");
        ((TextView) niftyDialogBuilder.findViewById(R.id.confirm)).setText("确定");

        niftyDialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> niftyDialogBuilder.dismiss());
        niftyDialogBuilder.findViewById(R.id.confirm).setOnClickListener(v -> {
            niftyDialogBuilder.dismiss();
            onBackPressed();
        });

    }

    /**
     * Confirm needs at least one image and no running upload. It joins the URLs with ';' and drops
     * the last one, so ["a", "b"] becomes "a;b;" and then "a;b", and returns them with result code
     * 2. Back asks first when imagePaths is not empty, an upload is running, or a new vid exists.
     */
    @OnClick({R.id.video_view, R.id.delete_image, R.id.confirm, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_view:
                isPhoto = false;
                uploadVideoDialog();
                break;
            // Clears both vids, so a confirm after this returns an empty vid.
            case R.id.delete_image:
                tvPro.setVisibility(View.GONE);
                Glide.with(this).load(R.drawable.post_image_default).into(videoView);
                videoView.setClickable(true);
                progressBar.setProgress(0);
                videoVid = "";
                vid = "";
                deleteImage.setVisibility(View.GONE);
                break;
            case R.id.confirm:
                if (imagePathsHttps.size() == 0) {
                    showMessage("请上传图片");
                    return;
                }
                if (isUploadVideo) {
                    showMessage("请等待视频上传完成");
                    return;
                }
                Intent intent = new Intent();
                if (!TextUtils.isEmpty(videoVid)) {
                    intent.putExtra("vid", videoVid);
                } else {
                    intent.putExtra("vid", vid);
                }
                String img = "";
                for (int i = 0; i < imagePathsHttps.size(); i++) {
                    img += imagePathsHttps.get(i) + ";";
                }
                intent.putExtra("imagePath", img.substring(0, img.length() - 1));
                setResult(2, intent);
                finish();
                goToAnimation(2);
                break;
            case R.id.back:
                if (imagePaths.size() > 0 || isUploadVideo || !TextUtils.isEmpty(videoVid)) {
                    cancelDialog();
                } else {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }
}
