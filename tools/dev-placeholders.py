#!/usr/bin/env python3
"""Development aid (profile -Pdev, never part of the app): the screens reach each other (every screen's
base class opens the login screen, the login screen opens the main screen, …), so none compiles until all
do. For each screen class still excluded in app/pom.xml this writes an empty placeholder Activity or
Fragment into target/, so the screens that are in the build can compile and be tried one by one.
usage: dev-placeholders.py <app/pom.xml> <out-dir>"""
import os, re, sys
pom, out = sys.argv[1:3]
for path in re.findall(r'<exclude name="(com/pelmelio/ui/[^"]+(?:Activity|Fragment)\.kt)"/>', open(pom).read()):
    pkg, name = os.path.dirname(path).replace('/', '.'), os.path.basename(path)[:-3]
    base = 'androidx.appcompat.app.AppCompatActivity' if name.endswith('Activity') else 'androidx.fragment.app.Fragment'
    os.makedirs(os.path.join(out, os.path.dirname(path)), exist_ok=True)
    with open(os.path.join(out, os.path.dirname(path), name + '.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic class {name} extends {base} {{\n}}\n')
