/*
 * Builds a help section from fixed resource IDs: a row of topic chips on top, then for each topic
 * a heading followed by its question and answer pairs. initialize inflates every view into the
 * binding's generic container in display order. Tapping a chip scrolls to its heading, except for
 * the contact topic, which opens the contact page. Links in answers are rewritten as clickable
 * spans that either open the contact page or pass the URL to the section's callback.
 */
package settings3;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ChipBinding;
import app.binding.ChipGroupBinding;
import app.binding.FrameTextBinding;
import app.binding.LabelTextBinding;
import app.binding.PlainTextBinding;
import app.binding.SettingsBinding;
import app.main.ShareUrlBuilder;
import app.resources2.AttrIds;
import app.resources2.ResourceIds;
import app.settings2.BaseActivity;
import app.settings2.SettingsSection;
import app.util.DimensUtils;

import com.google.android.material.textview.MaterialTextView;
import com.daldelor.views.CenteredChipGroup;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

public final class SettingsFragment extends SettingsSection {

    public static final Companion Companion = new Companion(null);
    /**
     * Topics in display order. Each Pair holds a question string resource and its answer string
     * resource.
     */
    private final List questionGroups;
    private final int titleRes;
    /**
     * Resolved on the first getViewModel call. NONE mode does no locking, so it must only be
     * touched from one thread.
     */
    private final Lazy viewModel;
    private String[] questionKeys;

    public SettingsFragment(BaseActivity activity, SettingsBinding binding) {
        super(activity, binding);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // All optional arguments are null, so the view model gets the activity's default creation
        // extras, no qualifier and no parameters.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(activity, null, null, null));
        this.titleRes = ResourceIds.support_title;

        // Seven topics. The last must keep faq_contact_topic as its title, because onChipClicked
        // matches on that ID to open the contact page instead of scrolling.
        this.questionGroups = CollectionsKt.listOf(
                new QuestionGroup(ResourceIds.faq_topic_1, CollectionsKt.listOf(
                        TuplesKt.to(ResourceIds.faq_topic_1_question_1, ResourceIds.faq_topic_1_answer_1),
                        TuplesKt.to(ResourceIds.faq_topic_1_question_2, ResourceIds.faq_topic_1_answer_2),
                        TuplesKt.to(ResourceIds.faq_topic_1_question_3, ResourceIds.faq_topic_1_answer_3))),
                new QuestionGroup(ResourceIds.faq_topic_2, CollectionsKt.listOf(
                        TuplesKt.to(ResourceIds.faq_topic_2_question_1, ResourceIds.faq_topic_2_answer_1),
                        TuplesKt.to(ResourceIds.faq_topic_2_question_2, ResourceIds.faq_topic_2_answer_2),
                        TuplesKt.to(ResourceIds.faq_topic_2_question_3, ResourceIds.faq_topic_2_answer_3),
                        TuplesKt.to(ResourceIds.faq_topic_2_question_4, ResourceIds.faq_topic_2_answer_4),
                        TuplesKt.to(ResourceIds.faq_topic_2_question_5, ResourceIds.faq_topic_2_answer_5),
                        TuplesKt.to(ResourceIds.faq_topic_2_question_6, ResourceIds.faq_topic_2_answer_6))),
                new QuestionGroup(ResourceIds.faq_topic_3, CollectionsKt.listOf(
                        TuplesKt.to(ResourceIds.faq_topic_3_question_1, ResourceIds.faq_topic_3_answer_1),
                        TuplesKt.to(ResourceIds.faq_topic_3_question_2, ResourceIds.faq_topic_3_answer_2),
                        TuplesKt.to(ResourceIds.faq_topic_3_question_3, ResourceIds.faq_topic_3_answer_3))),
                new QuestionGroup(ResourceIds.faq_topic_4, CollectionsKt.listOf(
                        TuplesKt.to(ResourceIds.faq_topic_4_question_1, ResourceIds.faq_topic_4_answer_1),
                        TuplesKt.to(ResourceIds.faq_topic_4_question_2, ResourceIds.faq_topic_4_answer_2),
                        TuplesKt.to(ResourceIds.faq_topic_4_question_3, ResourceIds.faq_topic_4_answer_3),
                        TuplesKt.to(ResourceIds.faq_topic_4_question_4, ResourceIds.faq_topic_4_answer_4),
                        TuplesKt.to(ResourceIds.faq_topic_4_question_5, ResourceIds.faq_topic_4_answer_5),
                        TuplesKt.to(ResourceIds.faq_topic_4_question_6, ResourceIds.faq_topic_4_answer_6),
                        TuplesKt.to(ResourceIds.faq_topic_4_question_7, ResourceIds.faq_topic_4_answer_7))),
                new QuestionGroup(ResourceIds.faq_topic_5, CollectionsKt.listOf(
                        TuplesKt.to(ResourceIds.faq_topic_5_question_1, ResourceIds.faq_topic_5_answer_1),
                        TuplesKt.to(ResourceIds.faq_topic_5_question_2, ResourceIds.faq_topic_5_answer_2),
                        TuplesKt.to(ResourceIds.faq_topic_5_question_3, ResourceIds.faq_topic_5_answer_3),
                        TuplesKt.to(ResourceIds.faq_topic_5_question_4, ResourceIds.faq_topic_5_answer_4),
                        TuplesKt.to(ResourceIds.faq_topic_5_question_5, ResourceIds.faq_topic_5_answer_5),
                        TuplesKt.to(ResourceIds.faq_topic_5_question_6, ResourceIds.faq_topic_5_answer_6),
                        TuplesKt.to(ResourceIds.faq_topic_5_question_7, ResourceIds.faq_topic_5_answer_7))),
                new QuestionGroup(ResourceIds.faq_topic_6, CollectionsKt.listOf(TuplesKt.to(ResourceIds.faq_topic_6_question_1, ResourceIds.faq_topic_6_answer_1))),
                new QuestionGroup(ResourceIds.faq_contact_topic, CollectionsKt.listOf(TuplesKt.to(ResourceIds.faq_contact_question, ResourceIds.faq_contact_answer))));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Pairs a topic title resource with its question list. The list holds Pairs of Integer IDs,
     * which initialize unboxes.
     */
    private static final class QuestionGroup {
        private final int groupTitleRes;
        private final List questions;

        public QuestionGroup(int i, List questions) {
            Intrinsics.checkNotNullParameter(questions, "questions");
            this.groupTitleRes = i;
            this.questions = questions;
        }

        public final List getQuestions() {
            return this.questions;
        }

        public final int getTitleRes() {
            return this.groupTitleRes;
        }
    }

    /**
     * Static hop used by the link span so that clicks go through handleUrl.
     */
    public static final void onLinkClick(SettingsFragment fragment, String it) {
        fragment.handleUrl(it);
    }

    private static final void onChipClicked(QuestionGroup group, SettingsFragment settingsFragment, MaterialTextView header, View view) {
        // Compared by resource ID, so the check relies on the contact group keeping that title.
        if (group.getTitleRes() == ResourceIds.faq_contact_topic) {
            settingsFragment.openContactPage();
        } else {
            SettingsBinding binding = (SettingsBinding) settingsFragment.getBinding();
            // Reads the heading's top at click time, after layout, and stops 16 dp above it.
            binding.scrollView.smoothScrollTo(0, header.getTop() - DimensUtils.dpToPx(16));
            header.performAccessibilityAction(64, null);
        }
    }

    private final void openContactPage() {
        // Builds the contact URL from the current theme and the view model's last-update and
        // first-launch values, then hands it to the same callback used for other links.
        getCallback().invoke(getWeatherRepository().buildShareUrl("https://vendor.example/app/contact", getResolvedTheme(), getViewModel().getLastUpdated(), getViewModel().isFirstLaunch(), null));
    }

    private final void handleUrl(String url) {
        // An exact string match on this custom-scheme link keeps it inside the section. Any other
        // URL goes to the callback unchanged.
        if (Intrinsics.areEqual(url, "helloweather://contact")) {
            openContactPage();
        } else {
            getCallback().invoke(url);
        }
    }

    // Replaces each URLSpan with a bold, tinted span that routes clicks through handleUrl.
    private final CharSequence makeLinksClickable(CharSequence text) {

        SpannableString spannableString = new SpannableString(text);
        // The spans are gathered before the loop, so spans added below are not visited again.
        Object[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        int length = spans.length;

        for (int i = 0; i < length; i++) {

            final URLSpan span = (URLSpan) spans[i];

            int start = spannableString.getSpanStart(span);
            int end = spannableString.getSpanEnd(span);
            // The URLSpan is itself clickable, so it is removed to stop it from opening the link
            // on its own.
            spannableString.removeSpan(span);
            spannableString.setSpan(new ClickableSpan() {
                public void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, "widget");

                    SettingsFragment settingsFragment = SettingsFragment.this;
                    // The captured span still supplies the URL after it has been removed from the
                    // text.
                    String url = span.getURL();
                    Intrinsics.checkNotNullExpressionValue(url, "getURL(...)");
                    SettingsFragment.onLinkClick(settingsFragment, url);
                }

                public void updateDrawState(TextPaint textPaint) {
                    Intrinsics.checkNotNullParameter(textPaint, "paint");
                    // The color is looked up each time the span draws, using the section's current
                    // context.
                    textPaint.setColor(getContext().getColor(AttrIds.link_color));
                }

            }, start, end, 33);

            spannableString.setSpan(new StyleSpan(1), start, end, 33);

        }
        // Text without URL spans comes back as a plain copy.
        return spannableString;
    }

    @Override
    public SettingsViewModel getViewModel() {
        // The cast is needed because the Lazy's value is untyped. The first call runs
        // ViewModelInitializer.
        return (SettingsViewModel) this.viewModel.getValue();
    }

    @Override
    public String[] getWatchedKeys() {
        return this.questionKeys;
    }

    @Override
    public Integer getLayoutResId() {
        return this.titleRes;
    }

    @Override
    public void initialize() {
        super.initialize();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout questionContainer = ((SettingsBinding) getBinding()).settingsGenericGroupContainer;
        Intrinsics.checkNotNullExpressionValue(questionContainer, "settingsGenericGroupContainer");
        // Inflated first and attached to the container, so the chip row sits above every topic.
        CenteredChipGroup labelGroup = ChipGroupBinding.inflate(inflater, questionContainer, true).chipGroup;
        Intrinsics.checkNotNullExpressionValue(labelGroup, "supportChips");

        SettingsFragment settingsFragment = this;
        // group and header are captured per iteration, so each chip scrolls to its own heading.
        for (final QuestionGroup group : (List<QuestionGroup>) questionGroups) {

            // Each topic adds a chip to the chip row and a heading to the main container, both in
            // list order.
            ChipBinding chip = ChipBinding.inflate(inflater, labelGroup, true);
            LabelTextBinding labelBinding = LabelTextBinding.inflate(inflater, questionContainer, true);
            MaterialTextView header = labelBinding.text;
            header.setText(getContext().getText(group.getTitleRes()));
            // Marks the topic title as a heading for accessibility services, so they can navigate
            // by topic.
            ViewCompat.setAccessibilityHeading(header, true);
            Intrinsics.checkNotNullExpressionValue(header, "apply(...)");
            chip.chip.setText(getContext().getText(group.getTitleRes()));
            chip.chip.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onChipClicked(group, settingsFragment, header, view);
                }
            });

            // Each question and answer adds two views to the container, after its topic's heading
            // and any earlier pairs.
            for (final Pair obj : (List<Pair>) group.getQuestions()) {
                int intValue = ((Number) obj.component1()).intValue();
                int intValue2 = ((Number) obj.component2()).intValue();
                FrameTextBinding bodyBinding = FrameTextBinding.inflate(inflater, questionContainer, true);
                TextView body = bodyBinding.text;
                body.setText(getContext().getText(intValue));
                // Questions are also flagged as headings, so they appear in heading navigation
                // along with the topic titles.
                ViewCompat.setAccessibilityHeading(body, true);
                PlainTextBinding answerBinding = PlainTextBinding.inflate(inflater, questionContainer, true);
                TextView answer = answerBinding.text;
                CharSequence text = getContext().getText(intValue2);
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // The displayed text has its URLSpans replaced, and the original text is kept for
                // the check below.
                answer.setText(makeLinksClickable(text));
                // Only resource text that carries markup is Spanned. Plain strings skip the
                // movement method.
                Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
                if (spanned != null) {
                    Object[] spans = spanned.getSpans(0, text.length(), URLSpan.class);
                    Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
                    if (spans.length != 0) {
                        // Without LinkMovementMethod the TextView does not pass taps to
                        // ClickableSpans. The rewritten text no longer holds URLSpans, so the
                        // check must use the original.
                        answer.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            }
        }
    }
}
