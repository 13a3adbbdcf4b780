package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler would generate. DataBindingUtil loads it by this
 * name and asks the app module's mapper, which in turn lists its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norderia.jiejzing206.DataBinderMapperImpl());
    }
}
