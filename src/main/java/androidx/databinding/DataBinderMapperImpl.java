/*
 * Adds the app's own mapper when built, so layout lookups through this merged mapper reach the
 * app's binding classes.
 */
package androidx.databinding;

/**
 * What the data binding compiler generates for the app: DataBindingUtil's entry point, which hands
 * the app's layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelvelin.writedown.DataBinderMapperImpl());
    }
}
