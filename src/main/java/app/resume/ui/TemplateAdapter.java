/*
 * Shows the templates of one category and, on a tap, lets PdfGenerateTask build a PDF from the
 * held CV data. The category string selects one of three TemplateData lists; any other string
 * leaves an empty list and no rows. onCreateViewHolder stores the context and creates the logger
 * that binding and PdfGenerateTask read later. The context must be stored before the lazy
 * PremiumChecker is first read, because its initializer needs it. startPdfGeneration names a cache
 * file and runs PdfGenerateTask on a new thread, which writes selectedTemplate back here.
 */
package app.resume.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrenix.resumebuilder.professionalcv.R;

import java.io.File;
import java.util.ArrayList;

import app.cv.CvTemplateModel;
import app.notification.image.ScreenTracker;
import app.render.TemplateData;
import app.tasks.LoadingActivity;
import app.ui.listeners.CvItemClickListener;
import app.layout.PairLayoutAdvancer;
import app.ads.ActivityShareHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.TemplateItem;
import app.billing.PremiumChecker;
import kotlin.text.StringsKt;
import views.BulletItemFactory;

public final class TemplateAdapter extends RecyclerView.Adapter {
    public final LoadingActivity activity;
    /**
     * Despite its name this holds a lazily built PremiumChecker, created on first getValue and
     * reused afterwards.
     */
    public final Lazy adManager;
    public final String category;
    public Context context;
    public final String icon;
    public ScreenTracker logger;
    /**
     * 1-based template number written by PdfGenerateTask and sent to the viewer. It keeps its last
     * value between runs.
     */
    public int selectedTemplate;
    public ArrayList<TemplateItem> templates;
    public final CvTemplateModel templateData;

    public TemplateAdapter(CvTemplateModel cvTemplateModel, String str, String str2, LoadingActivity loadingActivity) {
        this.templateData = cvTemplateModel;
        this.icon = str;
        this.category = str2;
        this.activity = loadingActivity;
        // Reads the adapter's context only when first invoked, so the lazy value must not be read
        // before onCreateViewHolder sets the context.
        final class PremiumCheckerInitializer extends Lambda<Object> implements Function0<Object> {
            public PremiumCheckerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Context context = TemplateAdapter.this.context;
                if (context != null) {
                    return new PremiumChecker(context);
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        this.adManager = LazyKt.lazy(new PremiumCheckerInitializer());
        this.templates = new ArrayList<>();
        // Case-sensitive match. Example: "Modern" selects templatesGroupTwo, while "modern" leaves
        // the empty list, so getItemCount returns 0.
        if (StringsKt.equals(str2, "Simple", false)) {
            this.templates = TemplateData.templatesGroupOne;
        } else if (StringsKt.equals(str2, "Modern", false)) {
            this.templates = TemplateData.templatesGroupTwo;
        } else if (StringsKt.equals(str2, "Creative", false)) {
            this.templates = TemplateData.templatesGroupThree;
        }
    }

    /**
     * Static entry point used by TemplateClickCallback. It starts a new thread on each call, with
     * no check for a generation already running.
     */
    public static final void startPdfGeneration(TemplateAdapter templateAdapter, int i) {
        Context context2 = templateAdapter.context;
        if (context2 != null) {
            File cacheDir = context2.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "context.getCacheDir()");
            // Produces "CV_" + current milliseconds + ".pdf", so two calls in the same millisecond
            // would target the same file.
            StringBuilder nameBuilder = android.support.v4.media.c_2.b("CV_");
            nameBuilder.append(System.currentTimeMillis());
            nameBuilder.append(".pdf");
            File file = new File(cacheDir, nameBuilder.toString());
            // The file is only named here; PdfGenerateTask creates and writes it off the UI
            // thread.
            new Thread(new PdfGenerateTask(templateAdapter, i, file)).start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public final int getItemCount() {
        return this.templates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(templateViewHolder, "holder");
        Object obj = this.templates.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "templates[position]");
        TemplateItem templateItem = (TemplateItem) obj;
        // Binding relies on onCreateViewHolder having stored the context and throws
        // UninitializedPropertyAccessException otherwise.
        Context context2 = this.context;
        if (context2 != null) {
            Glide.with(context2).load(templateItem.templateImageId).into(templateViewHolder.imageView);
            templateViewHolder.imageView.setImageResource(templateItem.templateImageId);
            templateViewHolder.nameText.setText(templateItem.templateName);
            // The holder, not a fixed index, is handed to the click listener;
            // TemplateClickCallback later reads the holder's layout position.
            templateViewHolder.itemView.setOnClickListener(new CvItemClickListener(this, templateViewHolder, 2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Must run before the PremiumChecker is read on the next line, since its lazy initializer
        // needs this context.
        this.context = PairLayoutAdvancer.contextOf(viewGroup, "parent", "parent.context");
        // Each holder creation asks whether the user is premium; only non-premium users trigger an
        // ad preload with the interstitial ad id string.
        if (!((PremiumChecker) this.adManager.getValue()).isPremium()) {
            Context context2 = this.context;
            if (context2 != null) {
                String string = context2.getString(R.string.interstitialAdd);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.interstitialAdd)");
                ActivityShareHelper.loadAd(context2, string, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        // Replaced on every holder creation; PdfGenerateTask asserts it is not null before
        // logging.
        this.logger = new ScreenTracker(viewGroup.getContext());
        View inflate = BulletItemFactory.inflate(viewGroup, R.layout.item_templates, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new TemplateViewHolder(inflate);
    }

    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;

        public TemplateViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.iv_functionality);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.iv_functionality)");
            this.imageView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_name)");
            this.nameText = (TextView) findViewById2;
        }
    }
}
