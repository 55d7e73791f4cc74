/*
 * Registers the app's generated data binding mapper with the merged mapper when it is built, so
 * lookups for the app's layouts go through it.
 */
package androidx.databinding;

import br.com.zentemex.guessnroll.GuessNRollDataBinderMapper;

/**
 * The app's merged mapper, as the data binding compiler generates it: DataBindingUtil finds the
 * app's layouts, and the libraries' mappers that the app's mapper depends on, through it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new GuessNRollDataBinderMapper());
    }
}
