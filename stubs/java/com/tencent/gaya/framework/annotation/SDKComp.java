// Stand-in for the crash/analytics SDK's component framework (not served): marks a component
// interface (its dependencies, whether one instance is kept per scope or for the process, and the
// module whose generated refer class com.tencent.gaya.foundation.CompRefer_<module> registers it).
package com.tencent.gaya.framework.annotation;

import com.tencent.gaya.framework.Component;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SDKComp {
    Class<? extends Component>[] dependencies() default {};

    boolean global() default false;

    String module() default "";

    boolean singleton() default false;
}
