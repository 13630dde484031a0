/*
 * Lists the device's images in a grid and returns the chosen paths to the caller. onCreate reads
 * the mode, limit and preselected paths from the Intent and sets up the grid. It then loads images
 * at once or first asks for read permission, loading only if that is granted. In single mode a tap
 * returns that image at once; in multiple mode taps toggle entries in selected, which the
 * checkboxes and the done counter mirror, and done returns the list.
 */
package com.welrara.applibrary.base.photopick;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 从媒体库选择图片。单选时点一张即返回；多选时最多 max_select_count 张，点完成返回。
 * 选中的路径以 select_result 返回（RESULT_OK）。
 */
public class PhotoPickerActivity extends AppCompatActivity {

    private static final int REQUEST_PERMISSION = 1;
    /**
     * API 33 and later ask for READ_MEDIA_IMAGES; older releases ask for READ_EXTERNAL_STORAGE.
     */
    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;

    private final List<String> images = new ArrayList<>();
    /**
     * Paths picked in multiple mode, in tap order; also the result sent by done.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean multiple;
    private int maxCount;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_picker);
        // With no select_count_mode extra the picker defaults to multiple mode.
        multiple = getIntent().getIntExtra("select_count_mode", SelectModel.MULTI.ordinal()) == SelectModel.MULTI.ordinal();
        // Limit for multiple mode, 9 when not given.
        maxCount = getIntent().getIntExtra("max_select_count", 9);
        // Preselected paths start checked and count toward the limit.
        ArrayList<String> defaults = getIntent().getStringArrayListExtra("default_result");
        if (defaults != null) {
            selected.addAll(defaults);
        }
        findViewById(R.id.photo_cancel).setOnClickListener(v -> finish());
        done = findViewById(R.id.photo_done);
        done.setVisibility(multiple ? View.VISIBLE : View.GONE);
        // Done returns the selection as it stands, even when empty.
        done.setOnClickListener(v -> finishWith(selected));
        updateDone();

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.item_photo_picker, parent, false);
                String path = images.get(position);
                Glide.with(PhotoPickerActivity.this).load(new File(path)).into((ImageView) view.findViewById(R.id.photo_image));
                CheckBox check = view.findViewById(R.id.photo_check);
                check.setVisibility(multiple ? View.VISIBLE : View.GONE);
                // The checkbox is rebuilt from selected on every bind, so notifyDataSetChanged
                // keeps it in step.
                check.setChecked(selected.contains(path));
                return view;
            }
        };
        GridView grid = findViewById(R.id.photo_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> pick(images.get(position)));

        if (ContextCompat.checkSelfPermission(this, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial closes the picker without setting a result.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 媒体库里的图片，最新的在前
     */
    private void loadImages() {
        // Cleared first so a second load does not duplicate entries.
        images.clear();
        // Asks only for the file path column, newest first; try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    images.add(path);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void pick(String path) {
        if (!multiple) {
            ArrayList<String> result = new ArrayList<>();
            result.add(path);
            finishWith(result);
            return;
        }
        // Tapping a picked image again unpicks it.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        // Redraws so the checkboxes match, then updates the counter.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        // E.g. 3 picked of 9 shows 完成(3/9).
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        finish();
    }
}
