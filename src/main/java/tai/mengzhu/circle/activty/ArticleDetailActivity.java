/*
 * Shows one article. start packs a JqModel into the intent under the key "article". initViews,
 * which AdActivity.onCreate calls after setting the layout and binding views, reads the model back
 * and fills the title, picture and body. The body is not held in the model: the model's url names
 * an asset file, and readAsset loads it as text.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wgfkr.iwrt.shmyk.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.JqModel;

/**
 * 文章详情：图片、标题和 assets 里的正文
 */
public class ArticleDetailActivity extends AdActivity {

    /**
     * The key "article" must match the one initViews reads back with getSerializableExtra.
     */
    public static void start(Context context, JqModel article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("article", article);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // Precondition: the intent carries this extra, as start puts it; without it the article is
        // null.
        JqModel article = (JqModel) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(article.getTitle());
        // Glide loads asynchronously and shows img_default meanwhile; a null image leaves the
        // placeholder, since no error or fallback drawable is set.
        Glide.with(context).load(article.getImg()).placeholder(R.mipmap.img_default).into((ImageView) findViewById(R.id.iv_img));
        ((TextView) findViewById(R.id.tv_content)).setText(readAsset(article.getUrl()));
    }

    private String readAsset(String path) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(path), StandardCharsets.UTF_8))) {
            // Lines are rejoined with \n, so "a\r\nb\n" becomes "a\nb": line endings are
            // normalised and the final newline drops.
            return reader.lines().collect(Collectors.joining("\n"));
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty body instead of an error.
            return "";
        }
    }
}
