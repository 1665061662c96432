/*
 * Builds and caches SDK components. resolveComponents reads each class's SDKComp dependencies into
 * DependencyNode objects and keeps every dependency's order above its dependent's. It then sorts
 * the collected ComponentInfo entries by descending order and calls createComponent for each, so
 * dependencies are created first. createComponent uses a registered implementation class or a
 * dynamic proxy, and for singletons records the instance in globalInfos or in the per-scope lists
 * of scopedInfos, which later calls consult first. installRefers2 loads a CompRefer class for each
 * built-in module and installs it together with any passed-in refers.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.SDKMQueue;
import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.SDKProtocol;
import com.tencent.gaya.foundation.api.comps.tools.SDKCache;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.SDKFunc;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.framework.BaseCompRefer;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.ComponentRefer;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.exception.IllegalDependentException;
import com.tencent.gaya.framework.tools.ReflectTool;
import com.tencent.gaya.framework.tools.Streams;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentRegistry {

    /**
     * Classes listed here get a starting order of 1000 from getInfo, ahead of external components
     * at 0, and are the only classes loadRefers scans for a module name.
     */
    public static final Class<? extends Component>[] builtinComponents = new Class[]{
            SDKFunc.class,
            SDKLog.class,
            SDKFileFinder.class,
            SDKCache.class,

            SDKInfo.class,
            SDKNetwork.class,
            SDKProtocol.class,

            SDKJobs.class,
            SDKMQueue.class,

            SDKCrashMonitor.class,
            SDKReport.class
    };

    /**
     * 全局的组件信息
     */
    public static final Map<Class<? extends Component>, ComponentInfo> globalInfos = new HashMap<Class<? extends Component>, ComponentInfo>();

    /**
     * 非全局的组件信息
     */
    public static final Map<Integer, List<ComponentInfo>> scopedInfos = new HashMap<Integer, List<ComponentInfo>>();

    /**
     * 按依赖关系排序并创建组件
     *
     * @throws IllegalDependentException 组件之间相互依赖时
     */
    public static List<ComponentInfo> resolveComponents(final int scope,
                                                        Set<Class<? extends Component>> inputClasses) {
        ResolveContext context = new ResolveContext();
        for (Class<? extends Component> clazz : inputClasses) {
            DependencyNode node = new DependencyNode(clazz);
            // A class without SDKComp keeps a null dependency list and brings no ordering
            // constraint of its own.
            SDKComp comp = clazz.getAnnotation(SDKComp.class);
            if (comp != null) {
                Class<? extends Component>[] dependencies = comp.dependencies();
                //去重
                final Set<Class<? extends Component>> tempSet = new HashSet<Class<? extends Component>>(
                        Streams.asList(dependencies));
                //设置不可修改
                Collection<Class<? extends Component>> unmodifiableDependencies = Collections
                        .unmodifiableCollection(tempSet);
                // The set drops duplicate dependency entries; bindDependencies then throws
                // IllegalDependentException if the class lists itself, and raises each
                // dependency's order above this node's.
                node.bindDependencies(new ArrayList<Class<? extends Component>>(unmodifiableDependencies));
            }

            if (context.nodes == null) {
                context.nodes = new ArrayList<DependencyNode>();
            }
            boolean applied = false;
            if (!context.nodes.isEmpty()) {
                for (DependencyNode existNode : context.nodes) {
                    boolean ok = false;
                    // An existing node takes over the new node's dependencies when it is for the
                    // same class or already depends on the new class; for example, if A depends on
                    // B and B arrives depending on C, A's node gains C as well.
                    if (existNode.info == node.info
                            || (existNode.dependencies != null && existNode.dependencies.contains(node.info))) {
                        try {
                            ok = true;
                            existNode.bindDependencies(Streams.map(node.dependencies,
                                    dependency -> dependency.componentClass));
                        } catch (IllegalDependentException e) {
                            // A two-way dependency surfaces here: with A's node already depending
                            // on B, a B that lists A makes A's node bind A itself, which
                            // bindDependencies rejects, and the exception is rethrown naming both
                            // classes.
                            throw new IllegalDependentException(
                                    existNode.info.componentClass + "和" + node.info.componentClass + "]组件相互依赖");
                        }
                    }
                    // Only a same-class merge marks the new node as absorbed; a merge into a
                    // dependent node still leaves the new node to be added.
                    applied |= ok && existNode.info == node.info;
                }
            }

            // A node absorbed by an existing node for the same class gets no entry of its own.
            if (!applied) {
                context.nodes.add(node);
            }
        }

        List<Class<? extends Component>> componentClassList = null;
        if ((context.nodes != null) && (!context.nodes.isEmpty())) {
            Set<ComponentInfo> set = new HashSet<ComponentInfo>();
            // Binding can leave a chain out of step: when B's node binds C (C becomes 1) and A's
            // node later raises B to 1, C is no longer above B until a sweep lifts it to 2; one
            // sweep per node lets raises travel along longer chains.
            for (int pass = 0; pass < context.nodes.size(); pass++) {
                for (DependencyNode node : context.nodes) {
                    if (node.dependencies == null) continue;
                    for (ComponentInfo compInfo : node.dependencies) {
                        // Orders may have risen since binding, so each dependency is pushed above
                        // its node again, once per node so raises carry along chains.
                        if (compInfo.order <= node.info.order) compInfo.order = node.info.order + 1;
                    }
                }
            }
            for (DependencyNode node : context.nodes) {
                if (node.dependencies != null) set.addAll(node.dependencies);
                set.add(node.info);
            }
            // Sorting by descending order puts each dependency before the components that depend
            // on it, so the creation loop below runs in that order; ties come out of the HashSet
            // in no defined order.
            List<ComponentInfo> comps = new ArrayList<ComponentInfo>(set);
            //按 order 降序排列
            Collections.sort(comps, (left, right) -> Integer.compare(right.order, left.order));
            componentClassList = Streams.map(comps, info -> info.componentClass);
        } else {
            componentClassList = Collections.emptyList();
        }
        // Each result is a fresh ComponentInfo carrying scope and component but order 0, not the
        // shared entry from globalInfos; classes for which createComponent returns null are left
        // out.
        List<ComponentInfo> returnComps = new ArrayList<ComponentInfo>();
        for (Class<? extends Component> compClass : componentClassList) {
            Component component = createComponent(scope, compClass);
            if (component != null) {
                final ComponentInfo compInfo = new ComponentInfo(compClass);
                compInfo.scope = scope;
                compInfo.component = component;
                returnComps.add(compInfo);
            }
        }
        return returnComps;
    }

    /**
     * Returns one shared entry per class, created on first request with order 1000 for a built-in
     * class and 0 otherwise; resolveComponents raises order on these shared entries, so the raises
     * stay visible to later calls until createComponent replaces the entry.
     */
    public static ComponentInfo getInfo(final Class<? extends Component> compClass) {
        ComponentInfo info = globalInfos.get(compClass);
        if (info == null) {
            if (Streams.contains(Streams.asList(builtinComponents), compClass)) {
                info = new ComponentInfo(compClass, 1000); //内置组件
            } else {
                info = new ComponentInfo(compClass); //外部组件
            }
            globalInfos.put(compClass, info);
        }
        return info;
    }

    /**
     * Returns a recorded instance for a singleton class if one exists, otherwise builds a new one;
     * a class without SDKComp counts as neither global nor singleton and gets a new proxy on every
     * call.
     */
    public static <C extends Component> C createComponent(final int scope, Class<C> compClass) {
        final SDKComp comp = compClass.getAnnotation(SDKComp.class);
        C component = null;

        final boolean global;
        final boolean singleton;
        final Class<? extends C> compImplClass;
        if (comp != null) {
            global = comp.global();
            singleton = comp.singleton();
            compImplClass = BaseCompRefer.getComponentImplClass(scope, compClass);
        } else {
            compImplClass = null;
            global = false;
            singleton = false;
        }

        //1. 判断
        if (singleton) {
            //如果需要单例
            final ComponentInfo instanceInfo;
            // A global singleton is looked up by class alone; an entry put there only by getInfo
            // has a null component, so that case falls through to creation.
            if (global) {
                instanceInfo = globalInfos.get(compClass);
            } else {
                final List<ComponentInfo> infos = scopedInfos.get(scope);
                instanceInfo = infos == null ? null : Streams.singleWhere(infos, new Streams.FindFilter<ComponentInfo>() {
                    @Override
                    public boolean find(ComponentInfo value) {
                        return value.componentClass == compClass;
                    }
                });
            }
            if (instanceInfo != null) {
                component = (C) instanceInfo.component;
            }
        }

        //2. 如果没有找到，则重新创建
        if (component == null) {
            //优先使用指定的实现类
            if (compImplClass != null) {
                component = ReflectTool.newInstance(compImplClass);
            }
            //否则使用系统动态生成的
            if (component == null) {
                component = ReflectTool.newProxyInstance(compClass);
            }

            //3. 如果需要单例的情况下，记录组件
            if (singleton) {
                // Recording a global singleton replaces any getInfo entry for the class, so the
                // order held in globalInfos starts again at 0 and its scope becomes this one,
                // which isBoundToOtherScope reads.
                final ComponentInfo instanceInfo = new ComponentInfo(compClass);
                instanceInfo.scope = scope;
                instanceInfo.component = component;
                if (global) {
                    globalInfos.put(compClass, instanceInfo);
                } else {
                    List<ComponentInfo> infos = scopedInfos.get(scope);
                    if (infos == null) {
                        infos = new ArrayList<ComponentInfo>();
                        scopedInfos.put(scope, infos);
                    }
                    infos.add(instanceInfo);
                }
            }
        }
        return component;
    }

    /**
     * 尝试加载注册
     */
    private List<ComponentRefer> loadRefers() {
        // Looks up a class named CompRefer_ plus the module of each built-in component through
        // this class's loader; components without SDKComp or with an empty module, and classes not
        // found or not instantiated, add nothing.
        final List<ComponentRefer> refers = new ArrayList<ComponentRefer>();

        for (Class<? extends Component> c : builtinComponents) {
            SDKComp comp = c.getAnnotation(SDKComp.class);
            if (comp != null) {
                String module = comp.module();
                if (!TextUtils.isEmpty(module)) {
                    Class<?> refer = ReflectTool.findClass(
                            "com.tencent.gaya.foundation.CompRefer_" + module,
                            ComponentRegistry.class.getClassLoader());
                    if (refer != null) {
                        @SuppressWarnings("unchecked") ComponentRefer newInstance = ReflectTool.newInstance(refer);
                        if (newInstance != null) {
                            refers.add(newInstance);
                        }
                    }
                }
            }
        }
        return refers;
    }

    /**
     * 判断组件是否绑定在其他作用域
     */
    public static <C extends Component> boolean isBoundToOtherScope(final int scope, Class<C> clazz) {
        // True only when a global entry exists for the class with a different scope; an entry made
        // by getInfo keeps scope 0, so for any nonzero scope it counts as bound elsewhere.
        ComponentInfo info = globalInfos.get(clazz);
        return info != null && info.scope != scope;
    }

    /*
    加载内置组件的注册器，连同传入的注册器一起安装
    */
    public final void installRefers2(List<ComponentRefer> injectRefers) {
        // Built-in refers come first, then the passed-in ones; only BaseCompRefer instances are
        // installed, and other ComponentRefer objects are skipped.
        List<ComponentRefer> refers = loadRefers();
        if (injectRefers != null) {
            refers.addAll(injectRefers);
        }
        for (ComponentRefer compRefer : refers) {
            if (compRefer instanceof BaseCompRefer) {
                ((BaseCompRefer) compRefer).installRefers();
            }
        }
    }

    /**
     * Equality and hashing use componentClass only, so the sets and contains checks in
     * resolveComponents treat two entries for the same class as one.
     */
    public static final class ComponentInfo {

        public final Class<? extends Component> componentClass;

        public int order;

        public Component component;
        public int scope;

        private ComponentInfo(Class<? extends Component> clazz) {
            this.componentClass = clazz;
        }

        private ComponentInfo(Class<? extends Component> clazz, int order) {
            this.componentClass = clazz;
            this.order = order;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ComponentInfo that = (ComponentInfo) o;
            if (that.componentClass != null) return that.componentClass.equals(this.componentClass);
            return that.componentClass == this.componentClass;
        }

        @Override
        public final int hashCode() {
            return this.componentClass != null ? this.componentClass.hashCode() : 0;
        }

        @Override
        public final String toString() {
            return "CompInfo{" +
                    "comp=" + componentClass +
                    '}';
        }
    }
    /**
     * Pairs a class's shared ComponentInfo with the infos of the classes it depends on;
     * dependencies stays null until bindDependencies receives a non-null list.
     */
    public static final class DependencyNode {
        public final ComponentInfo info;
        public List<ComponentInfo> dependencies;

        public DependencyNode(Class<? extends Component> clazz) {
            this.info = getInfo(clazz);
        }

        /**
         * The self-check runs over the whole list before anything is added, so a list naming this
         * node's own class throws and leaves the node unchanged.
         */
        public final void bindDependencies(List<Class<? extends Component>> dependencies) {
            if (dependencies == null) return;

            Class<? extends Component> mainClass = info.componentClass;

            for (Class<? extends Component> dependency : dependencies) {
                if (mainClass == dependency) {
                    throw new IllegalDependentException("依赖组件[" + dependency + "]相互引用! ");
                }
            }

            if (this.dependencies == null) {
                this.dependencies = new ArrayList<ComponentInfo>();
            }
            for (Class<? extends Component> c : dependencies) {
                ComponentInfo compInfo = getInfo(c);
                // Already bound classes are skipped, and each newly bound dependency is lifted to
                // one above this node's order; for example, a node at 1000 lifts a dependency at 0
                // to 1001.
                if (!this.dependencies.contains(compInfo)) {
                    this.dependencies.add(compInfo);
                    if (compInfo.order <= info.order)
                        compInfo.order = info.order + 1;
                }
            }
        }
    }

    public static final class ResolveContext {
        public List<DependencyNode> nodes;
    }
}
