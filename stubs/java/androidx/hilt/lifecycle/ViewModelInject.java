// Stands in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha's ViewModelInject (not served):
// a small working replacement. It marks the constructor a view model's assisted factory calls.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {
}
