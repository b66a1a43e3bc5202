// Stands in for splitties-views' textAppearance (com.louiscad.splitties:splitties-views, not served):
// a small working replacement, a write-only property applying a text appearance style to a TextView.
package splitties.views

import android.widget.TextView
import androidx.core.widget.TextViewCompat

var TextView.textAppearance: Int
    get() = throw UnsupportedOperationException("textAppearance has no getter")
    set(value) = TextViewCompat.setTextAppearance(this, value)
