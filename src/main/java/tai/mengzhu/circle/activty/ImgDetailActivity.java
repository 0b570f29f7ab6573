/*
 * Displays one image whose URL arrives as the "img" extra set by start, and lets the user save it.
 * initViews loads the URL with Glide, showing a default picture until it arrives, and wires the
 * back and download buttons. The download goes through a helper given a title, a two-method
 * callback and the write-storage permission; ImageSaver runs only from that callback's b.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.wgfkr.iwrt.shmyk.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.e.ImageSaver;
import tai.mengzhu.circle.e.SaveCallback;

public class ImgDetailActivity extends AdActivity {

    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;
    /**
     * Set in initViews from the intent and read later by the save callback; it is null if the
     * extra is absent.
     */
    private String imageUrl;

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        e.i.a.j.b.a.a(activity, "保存壁纸", new e.i.a.j.b.a.a_2() {
            @Override
            public void a() {
            }

            @Override
            public void b() {
                // Both outcomes call hideLoading; on success the saved path is also passed to
                // e.i.a.j.a.n before the toast.
                ImageSaver.INSTANCE.saveImage(activity, imageUrl, new SaveCallback() {
                    @Override
                    public void onSuccess(String imagePath) {
                        hideLoading();
                        e.i.a.j.a.n(activity, imagePath);
                        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Callers should use this so the URL sits under the "img" key that initViews reads.
     */
    public static void start(Context context, String img) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        showBanners((ViewGroup) findViewById(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));
        back.setOnClickListener(this::onBackClick);
        imageUrl = getIntent().getStringExtra("img");
        Glide.with(context).load(imageUrl).placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(this::onDownloadClick);
    }

}
