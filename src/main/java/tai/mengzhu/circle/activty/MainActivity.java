/*
 * Home screen built in code without a layout resource. A vertical LinearLayout gets one button per
 * tool, and each button runs a Runnable that opens that tool's screen.
 */
package tai.mengzhu.circle.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 首页：每个工具一个按钮
 */
public class MainActivity extends Activity {
    private LinearLayout buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container must exist before the addButton calls, which add into this field.
        buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        addButton("指南针", () -> startActivity(new Intent(this, CompassActivity.class)));
        addButton("水平仪", () -> startActivity(new Intent(this, GradienterActivity.class)));
        addButton("手电筒", () -> startActivity(new Intent(this, ShouDianTongActivity.class)));
        addButton("天气", () -> TianqiActivity.start(this));
        addButton("决定转盘", () -> startActivity(new Intent(this, ZhuanpanActivity.class)));
        // Both article lists share MoreActivity, and clickPos picks the list: 1 for towns and 2
        // for guides, as ArticlesTest checks.
        addButton("小镇胜地", () -> startActivity(new Intent(this, MoreActivity.class).putExtra("clickPos", 1)));
        addButton("旅游攻略", () -> startActivity(new Intent(this, MoreActivity.class).putExtra("clickPos", 2)));
        setContentView(buttons);
    }

    /**
     * Wraps the action in a click listener and appends the button below the earlier ones, so call
     * order is screen order.
     */
    private void addButton(String text, Runnable open) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> open.run());
        buttons.addView(button);
    }
}
