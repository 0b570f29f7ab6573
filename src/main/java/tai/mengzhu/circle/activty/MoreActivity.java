/*
 * Lists a slice of the shared article set in a two-column grid, chosen by the "clickPos" extra,
 * and opens an article's detail screen when an item is tapped.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wgfkr.iwrt.shmyk.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.c.ArticleAdapter;
import tai.mengzhu.circle.d.SpaceDecoration;
import tai.mengzhu.circle.e.ArticleRepository;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ArticleAdapter articleAdapter;

    private void setupRecycler() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new SpaceDecoration(2, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
        articleAdapter = new ArticleAdapter();
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current list, so the article opened matches the
                // tapped cell.
                ArticleDetailActivity.start(context, articleAdapter.getItem(position));
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        int clickPos = getIntent().getIntExtra("clickPos", -1);
        // Must come before the switch, because it creates articleAdapter, which the cases fill.
        setupRecycler();
        // clickPos 1 shows articles 40 to 59 and 2 shows 60 to 79, twenty each, since subList
        // excludes its end; the repository must hold at least 60 or 80 items. Any other value,
        // including the default -1, leaves the grid empty and the title unset.
        switch (clickPos) {
            case 1:
                topbar.setTitle("小镇胜地");
                articleAdapter.setList(ArticleRepository.getArticles().subList(40, 60));
                break;
            case 2:
                topbar.setTitle("旅游攻略");
                articleAdapter.setList(ArticleRepository.getArticles().subList(60, 80));
                break;
        }
    }
}
