package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the data binding compiler would write it in the
 * app. It hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new xyz.talvenor.magiccamera.DataBinderMapperImpl());
    }
}
