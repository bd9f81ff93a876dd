/*
 * Shows the signed-in user's profile from saved key/value settings, or a login/register panel when
 * no id is saved, and lets a signed-in user replace the avatar. showinfo runs on each onStart, so
 * coming back from the login, registration or info-editing screens refreshes the view. The
 * visibility it gives ll_me_weidenglu is the logged-in flag that the click handlers check. An
 * avatar change goes from changeimage's dialog to the camera or the gallery, then through
 * onActivityResult, which writes the returned bitmap to the file at fileUri and saves that URI
 * under "photo" for showinfo to load.
 */
package com.seltato.entrance.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seltato.entrance.Jutil.MyToast;
import com.seltato.entrance.Jutil.Readsaved;
import com.seltato.entrance.Jutil.Roundbitmap;
import com.seltato.entrance.Jutil.Writesaved;
import com.seltato.entrance.R;
import com.seltato.entrance.ui.activity.ChangeinfoActivity;
import com.seltato.entrance.ui.activity.LoginActivity;
import com.seltato.entrance.ui.activity.RegesActivity;
import com.seltato.entrance.ui.myview.MyDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class MeFragment extends Fragment {

    // 个人信息
    private RelativeLayout rl_me_name;
    private TextView tv_me_name; // 姓名
    private LinearLayout ll_me_weidenglu; // 未登录 信息
    private TextView tv_me_xuehao; // 学号

    private TextView tv_me_class; // 班级
    private TextView tv_me_zhuanye; // 专业
    private TextView tv_me_year; // 年份
    private TextView tv_me_shcool; // 学校
    private ImageView iv_me_sex; // 性别
    private ImageView iv_me_touxiang; // 头像

    // 账户管理
    private LinearLayout ll_me_changeinfo; // 修改信息
    // 未登录状态
    private TextView tv_me_login, tv_me_reges;

    // 图片参数

    private File tempFile;

    /**
     * Request codes that tell the results apart in onActivityResult; the crop started after a
     * camera shot reuses PHOTO_REQUEST_GALLERY so that its result takes the gallery branch.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;

    private Uri uri;
    Bitmap bitmap;
    /**
     * Computed once when the class loads, so every capture in the same process targets the same
     * name: "Mi_" plus fourteen digits from year to second, then ".jpg".
     */
    public static final String fileName = "Mi_" + DateFormat
            .format("yyyyMMddHHmmss", new Date())
            .toString() + ".jpg";
    /**
     * The DCIM folder on primary external storage, ending in a slash so fileName lands inside it.
     */
    public static final String filePath = Environment
            .getExternalStorageDirectory() + "/DCIM/";
    public static final Uri fileUri = Uri.fromFile(new File(filePath + fileName));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, null);
        // init before addlistener, because the listeners are attached to the fields that init
        // fills.
        init(view);
        addlistener();
        return view;
    }

    /**
     * Refreshing here rather than in onCreateView updates the profile each time the fragment
     * becomes visible again, for example after returning from LoginActivity or ChangeinfoActivity.
     */
    public void onStart() {
        super.onStart();
        showinfo();
    }

    private void init(View view) {

        iv_me_touxiang = (ImageView) view.findViewById(R.id.iv_me_touxiang);
        rl_me_name = (RelativeLayout) view.findViewById(R.id.rl_me_name);// id 姓名
        tv_me_name = (TextView) view.findViewById(R.id.tv_me_name); // 姓名
        iv_me_sex = (ImageView) view.findViewById(R.id.iv_me_sex); // 性别
        ll_me_weidenglu = (LinearLayout) view
                .findViewById(R.id.ll_me_weidenglu); // 未登录 信息

        tv_me_login = (TextView) view.findViewById(R.id.tv_me_login);
        tv_me_reges = (TextView) view.findViewById(R.id.tv_me_reges);
        tv_me_shcool = (TextView) view.findViewById(R.id.tv_me_shcool);

        tv_me_xuehao = (TextView) view.findViewById(R.id.tv_me_xuehao); // 学号
        tv_me_class = (TextView) view.findViewById(R.id.tv_me_class); // 班级
        tv_me_zhuanye = (TextView) view.findViewById(R.id.tv_me_zhuanye); // 专业
        tv_me_year = (TextView) view.findViewById(R.id.tv_me_year); // 年份

        ll_me_changeinfo = (LinearLayout) view
                .findViewById(R.id.ll_me_changeinfo);// 修改信息
    }

    /**
     * Needs init to have run, since it writes into the views init looked up.
     */
    private void showinfo() {
        // An empty saved "id" means logged out. Other handlers test a visible ll_me_weidenglu as
        // "logged out", so this method shows or hides that panel.
        if (Readsaved.read(getActivity(), "id").equals("")) {
            rl_me_name.setVisibility(View.GONE);
            tv_me_shcool.setVisibility(View.GONE);
            ll_me_weidenglu.setVisibility(View.VISIBLE);

        } else {
            rl_me_name.setVisibility(View.VISIBLE);
            tv_me_shcool.setVisibility(View.VISIBLE);
            ll_me_weidenglu.setVisibility(View.GONE);
        }
        // School and name are set in both states; when logged out their containers are already
        // hidden.
        tv_me_shcool.setText(Readsaved.read(getActivity(), "school"));
        tv_me_name.setText(Readsaved.read(getActivity(), "name"));
        // Checks the panel visibility just set, so a logged-out user sees an empty class line
        // rather than bare suffixes; grade "18" and class "3" show as "18级3班".
        if (ll_me_weidenglu.getVisibility() == View.VISIBLE) {
            tv_me_class.setText("");
        } else {
            tv_me_class.setText(Readsaved.read(getActivity(), "grade") + "级"
                    + Readsaved.read(getActivity(), "class") + "班");
        }

        tv_me_xuehao.setText(Readsaved.read(getActivity(), "id"));
        tv_me_year.setText(Readsaved.read(getActivity(), "year"));
        tv_me_zhuanye.setText(Readsaved.read(getActivity(), "zhuanye"));
        // Any sex value other than "女", including an empty one, shows the male icon.
        if (Readsaved.read(getActivity(), "sex").equals("女")) {
            iv_me_sex.setImageResource(R.drawable.me_ic_female);
        } else {
            iv_me_sex.setImageResource(R.drawable.me_ic_male);
        }

        // An absent or empty "photo" leaves whatever image the view already shows.
        if (Readsaved.read(getActivity(), "photo") == null
                || Readsaved.read(getActivity(), "photo").equals("")) {
        } else {
            Bitmap bitmap;
            try {
                File file = new File(Readsaved.read(getActivity(), "photo").replace("file://", ""));
                FileInputStream fis = new FileInputStream(file);

                bitmap = BitmapFactory.decodeStream(fis);
                fis.close();
                // toRoundBitmap is given the ImageView, not the bitmap, so the decoded image is
                // loaded into the view before that call.
                iv_me_touxiang.setImageBitmap(bitmap);
                iv_me_touxiang.setImageBitmap(Roundbitmap
                        .toRoundBitmap(iv_me_touxiang));

            } catch (IOException e) {
                // A missing or unreadable file leaves the avatar unchanged.
                e.printStackTrace();
            }
        }

    }

    private void addlistener() {
        // 未登录状态参数设置
        tv_me_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        // 注册按钮
        tv_me_reges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RegesActivity.class));
            }
        });

        // 修改信息
        ll_me_changeinfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Logged-out state is read from the panel visibility that showinfo set, not from
                // storage.
                if (ll_me_weidenglu.getVisibility() == View.VISIBLE) {
                    MyToast.showerror(getActivity(), "请登陆/注册账户后再修改信息");
                } else {
                    startActivity(new Intent(getActivity(),
                            ChangeinfoActivity.class));
                }
            }

        });

        // 用户头像
        iv_me_touxiang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same logged-in check as above, guarding the avatar dialog.
                if (ll_me_weidenglu.getVisibility() == View.VISIBLE) {
                    MyToast.showerror(getActivity(), "请登陆/注册账户后再修改头像");
                } else {
                    changeimage();
                }
            }

        });


    }

    private void changeimage() {
        // The three buttons are looked up inside the dialog, so their ids must exist in
        // popwindow_photo.
        final Dialog dialog = MyDialog.MyDialogShow(getActivity(), R.layout.popwindow_photo, 1.0f);

        Button bt_photo_paizhao = (Button) dialog
                .findViewById(R.id.bt_photo_paizhao);
        Button bt_photo_xiangce = (Button) dialog
                .findViewById(R.id.bt_photo_xiangce);
        Button bt_photo_quxiao = (Button) dialog
                .findViewById(R.id.bt_photo_quxiao);
        bt_photo_paizhao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera write the full image into the file at fileUri,
                // which onActivityResult then crops.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // Called on the fragment, so the result is delivered back to this fragment's
                // onActivityResult.
                startActivityForResult(intent,
                        PHOTO_REQUEST_TAKEPHOTO);
                dialog.dismiss();

            }
        });
        bt_photo_xiangce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                doPickPhotoFromGallery();
                dialog.dismiss();
            }
        });
        bt_photo_quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    protected void doPickPhotoFromGallery() {
        try {
            // Requests an image with crop extras for a 1:1 square and asks for the cropped bitmap
            // in the "data" extra, which the gallery branch reads.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("return-data", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // Any exception, such as no app handling ACTION_PICK, is swallowed, and the tap then
            // just closes the dialog.
            startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a cancelled or failed result, neither the crop nor the save runs, so "photo" keeps
        // its previous value.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:

                // This uses the camera's crop action on the captured file, again forced square,
                // written back to fileUri and returned in "data" for the branch below.
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(fileUri, "image/*");
                intent.putExtra("scale", true);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("return-data", true);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                Toast.makeText(getActivity(), "剪裁图片", Toast.LENGTH_SHORT).show();

                // Asks the media scanner to index the captured file so it appears in galleries.
                Intent intentBc = new Intent(
                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intentBc.setData(fileUri);
                this.getActivity().sendBroadcast(intentBc);

                // 剪裁结果按相册选择的结果处理
                startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                // "photo" is saved before the crop returns, so the uncropped capture is shown on
                // the next showinfo even if the crop is cancelled.
                Writesaved.write(getActivity(), "photo", fileUri.toString());


                break;
            case PHOTO_REQUEST_GALLERY:
                // Expects the result intent to carry a Bitmap under "data", as requested by
                // return-data in both the pick and the crop calls.
                Bitmap bmap = data.getParcelableExtra("data");

                FileOutputStream foutput = null;
                try {
                    File file = new File(fileUri.toString().replace("file:", ""));
                    foutput = new FileOutputStream(file);

                    // PNG is lossless, so the quality of 100 has no effect; BitmapFactory detects
                    // the format from the content, so showinfo still decodes the file despite its
                    // .jpg name.
                    bmap.compress(Bitmap.CompressFormat.PNG, 100, foutput);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream whether compress succeeded or the open failed partway.
                    if (foutput != null) {
                        try {
                            foutput.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Saves the same URI, so the next showinfo, on the following onStart, loads the
                // new avatar.
                Writesaved.write(getActivity(), "photo", fileUri.toString());
                break;
        }

    }
}
