/*
 * Robolectric test of the article lists. It opens MoreActivity with clickPos 1 and 2 and checks
 * the title, the two-column grid and the item counts. It then taps an item to open its detail
 * screen and checks the title and the asset body. It also checks that the back button finishes
 * each screen, and that a missing clickPos gives an empty list.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wgfkr.iwrt.shmyk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.c.ArticleAdapter;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * setup drives the activity through create, start and resume, so the layout and adapter are in
     * place before the asserts.
     */
    private static MoreActivity list(Intent intent) {
        return Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
    }

    private static ArticleAdapter adapter(MoreActivity screen) {
        return (ArticleAdapter) ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter();
    }

    @Test
    public void listsOpenTheirArticles() {
        MoreActivity towns = list(new Intent().putExtra("clickPos", 1));
        RecyclerView rv = towns.findViewById(R.id.rv);
        assertEquals("小镇胜地", ((QMUITopBarLayout) towns.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(20, adapter(towns).getItemCount());
        // Position 1 is the second town, 周庄, so the detail screen should show that title and the
        // body from its asset.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records started activities instead of launching them, so the test builds the
        // detail screen itself from the captured intent.
        Intent opened = shadowOf(towns).getNextStartedActivity();
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, opened).setup().get();
        assertEquals("周庄：江南第一水乡", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        // Only the start of the body is checked, so the rest of the asset text can change freely.
        assertTrue(((TextView) article.findViewById(R.id.tv_content)).getText().toString().startsWith("周庄四面环水"));
        article.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(article.isFinishing());

        MoreActivity guides = list(new Intent().putExtra("clickPos", 2));
        assertEquals(20, adapter(guides).getItemCount());
        assertEquals("出行前的行李清单", adapter(guides).getItem(0).getTitle());
        // Without a clickPos extra, the list is empty.
        assertEquals(0, adapter(list(new Intent())).getItemCount());
        towns.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(towns.isFinishing());
    }
}
